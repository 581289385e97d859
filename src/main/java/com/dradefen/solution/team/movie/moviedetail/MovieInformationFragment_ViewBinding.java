/*
 * Binds MovieInformationFragment's seven TextViews and the watch-trailer click to views under the
 * given root; unbind clears them and detaches the listener. A missing view or one of the wrong
 * type throws during construction, naming the field or method.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class MovieInformationFragment_ViewBinding implements Unbinder {
  private MovieInformationFragment target;

  private View watchTrailerView;

  public MovieInformationFragment_ViewBinding(final MovieInformationFragment target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.director, "field 'director'", TextView.class);
    target.cast = Utils.findRequiredViewAsType(source, R.id.actor, "field 'cast'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    // The trailer button has no field; only its view is kept, so unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.watch_trailer, "method 'watchTrailer'");
    watchTrailerView = view;
    // Clicks are debounced before they reach watchTrailer, which also checks isClickAllowed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchTrailer();
      }
    });
  }

  @Override
  public void unbind() {
    MovieInformationFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.director = null;
    target.cast = null;
    target.duration = null;
    target.rating = null;
    target.year = null;
    target.country = null;

    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
  }
}
