/*
 * Connects SearchActivity to its layout. The constructor looks up the grid, the swipe layout, the
 * empty warning and the search input by id and stores them in the activity's fields. It also wires
 * the search_btn view to call search through a debouncing listener. unbind clears those fields and
 * the listener, and may run only once.
 */
package com.dradefen.solution.team.movie.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchButton;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.listMovies = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listMovies'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyWarning = Utils.findRequiredView(source, R.id.empty_warning, "field 'emptyWarning'");
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", AppCompatEditText.class);
    // search_btn is kept in a field only so unbind can remove its listener; findRequiredView
    // throws if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'search'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMovies = null;
    target.swipeRefreshLayout = null;
    target.emptyWarning = null;
    target.searchInput = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
