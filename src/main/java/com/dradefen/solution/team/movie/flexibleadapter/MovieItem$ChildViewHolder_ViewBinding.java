/*
 * Binds the poster, title and panel views of a MovieItem.ChildViewHolder from its item layout, and
 * clears them again. The constructor does the lookups, and unbind undoes them once.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public final class MovieItem$ChildViewHolder_ViewBinding implements Unbinder {
  private MovieItem.ChildViewHolder target;

  public MovieItem$ChildViewHolder_ViewBinding(MovieItem.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type, so
    // the layout must contain all three.
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loPanel = Utils.findRequiredViewAsType(source, R.id.lo_panel, "field 'loPanel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MovieItem.ChildViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.title = null;
    target.loPanel = null;
  }
}
