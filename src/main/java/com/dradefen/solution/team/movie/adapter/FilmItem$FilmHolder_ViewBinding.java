/*
 * Connects a FilmItem.FilmHolder's ivPhoto, tvNameMovie and itemPanel fields to the matching child
 * views of the item layout, and sets them back to null on unbind.
 */
package com.dradefen.solution.team.movie.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class FilmItem$FilmHolder_ViewBinding implements Unbinder {
  private FilmItem.FilmHolder holder;

  public FilmItem$FilmHolder_ViewBinding(FilmItem.FilmHolder holder, View source) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must contain all three ids with these types.
    holder.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    holder.tvNameMovie = Utils.findRequiredViewAsType(source, R.id.tv_name_movie, "field 'tvNameMovie'", TextView.class);
    holder.itemPanel = Utils.findRequiredViewAsType(source, R.id.item_panel, "field 'itemPanel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilmItem.FilmHolder holder = this.holder;
    // A second unbind on the same binding throws, because the first call nulls the stored holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;
    holder.ivPhoto = null;
    holder.tvNameMovie = null;
    holder.itemPanel = null;
  }
}
