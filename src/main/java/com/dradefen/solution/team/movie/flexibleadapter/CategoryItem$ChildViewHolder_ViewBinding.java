/*
 * On construction, finds the holder's category TextView, and sets it back to null on unbind, which
 * throws if called a second time. The lookup throws if the view is missing or is not a TextView.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public final class CategoryItem$ChildViewHolder_ViewBinding implements Unbinder {
  private CategoryItem.ChildViewHolder target;

  public CategoryItem$ChildViewHolder_ViewBinding(CategoryItem.ChildViewHolder target, View source) {
    this.target = target;

    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryItem.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
  }
}
