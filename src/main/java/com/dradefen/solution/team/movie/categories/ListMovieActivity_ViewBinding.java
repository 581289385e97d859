/*
 * Assigns ListMovieActivity's listMovies, swipeRefreshLayout and emptyWarning from the
 * recycler_view, swipe_refresh and empty_warning ids of the source view. unbind sets the same
 * three fields back to null. A required lookup fails when the layout lacks one of those ids. A
 * second unbind throws IllegalStateException, because the first one nulls target.
 */
package com.dradefen.solution.team.movie.categories;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class ListMovieActivity_ViewBinding implements Unbinder {
    private ListMovieActivity target;

    public ListMovieActivity_ViewBinding(ListMovieActivity target, View source) {
        this.target = target;

        target.listMovies = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listMovies'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // emptyWarning is looked up as a plain View, since EmptyViewHelper only needs to show or
        // hide it.
        target.emptyWarning = Utils.findRequiredView(source, R.id.empty_warning, "field 'emptyWarning'");
      }

    @Override
    public void unbind() {
        ListMovieActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listMovies = null;
        target.swipeRefreshLayout = null;
        target.emptyWarning = null;
      }
  }
