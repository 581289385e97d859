/*
 * On construction, looks up the fragment's list, swipe layout and empty-warning view by id and
 * stores them in its fields; unbind sets them back to null. Each lookup throws if the layout lacks
 * the id or if the view has the wrong type.
 */
package com.dradefen.solution.team.movie.favorite;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class FavoriteMoviesFragment_ViewBinding implements Unbinder {
  private FavoriteMoviesFragment target;

  public FavoriteMoviesFragment_ViewBinding(FavoriteMoviesFragment target, View source) {
    this.target = target;

    target.listMovies = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listMovies'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyWarning = Utils.findRequiredView(source, R.id.empty_warning, "field 'emptyWarning'");
  }

  @Override
  public void unbind() {
    FavoriteMoviesFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMovies = null;
    target.swipeRefreshLayout = null;
    target.emptyWarning = null;
  }
}
