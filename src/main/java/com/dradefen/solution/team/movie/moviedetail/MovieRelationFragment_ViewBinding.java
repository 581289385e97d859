/*
 * Binds MovieRelationFragment's list, loading view and empty warning to views under the given
 * root, with no click handlers; unbind nulls the three fields and throws if called a second time.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class MovieRelationFragment_ViewBinding implements Unbinder {
  private MovieRelationFragment target;

  public MovieRelationFragment_ViewBinding(MovieRelationFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.listMovies = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listMovies'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.emptyWarning = Utils.findRequiredViewAsType(source, R.id.empty_warning, "field 'emptyWarning'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieRelationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMovies = null;
    target.loading = null;
    target.emptyWarning = null;
  }
}
