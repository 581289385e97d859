/*
 * Assigns CategoriesFragment's listCategory from the recycler_view id in the constructor and sets
 * it back to null in unbind. The fragment keeps this object as the Unbinder returned by
 * ButterKnife.bind. A second unbind throws IllegalStateException, because the first one nulls
 * target.
 */
package com.dradefen.solution.team.movie.categories;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class CategoriesFragment_ViewBinding implements Unbinder {
    private CategoriesFragment target;

    public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
        this.target = target;

        // The required lookup fails at bind time when the layout has no recycler_view.
        target.listCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listCategory'", RecyclerView.class);
      }

    @Override
    public void unbind() {
        CategoriesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listCategory = null;
      }
  }
