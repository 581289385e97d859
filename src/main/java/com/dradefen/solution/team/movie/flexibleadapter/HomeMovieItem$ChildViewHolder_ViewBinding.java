/*
 * Binds the title text, the nested movie list and the view-more layout of a home-row holder. It
 * attaches a debouncing click listener to the view-more layout that calls the holder's
 * onViewClicked. That view is kept in viewMoreView so unbind can remove the listener. A listener
 * the item sets later on the same view replaces this one.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public final class HomeMovieItem$ChildViewHolder_ViewBinding implements Unbinder {
  private HomeMovieItem.ChildViewHolder target;

  private View viewMoreView;

  public HomeMovieItem$ChildViewHolder_ViewBinding(final HomeMovieItem.ChildViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvHotMovies = Utils.findRequiredViewAsType(source, R.id.rcv_hot_movies, "field 'rcvHotMovies'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lo_view_more, "field 'loViewMore' and method 'onViewClicked'");
    target.loViewMore = Utils.castView(view, R.id.lo_view_more, "field 'loViewMore'", LinearLayout.class);
    viewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMovieItem.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is cleared here.
    this.target = null;

    target.tvTitle = null;
    target.rcvHotMovies = null;
    target.loViewMore = null;

    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
