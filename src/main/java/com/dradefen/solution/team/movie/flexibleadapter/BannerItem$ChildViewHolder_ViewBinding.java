/*
 * On construction, finds the holder's ads container as a LinearLayout, and sets it back to null on
 * unbind. The lookup throws if the id is missing or if the view is of another type.
 */
package com.dradefen.solution.team.movie.flexibleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public final class BannerItem$ChildViewHolder_ViewBinding implements Unbinder {
  private BannerItem.ChildViewHolder target;

  public BannerItem$ChildViewHolder_ViewBinding(BannerItem.ChildViewHolder target, View source) {
    this.target = target;

    target.adsContainer = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'adsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerItem.ChildViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsContainer = null;
  }
}
