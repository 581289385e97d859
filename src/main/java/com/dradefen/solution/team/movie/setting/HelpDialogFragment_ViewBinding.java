/*
 * Binds HelpDialogFragment's pager and indicator fields from the dialog's view by id, and clears
 * them again on unbind, which throws if it is called twice.
 */
package com.dradefen.solution.team.movie.setting;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

import me.relex.circleindicator.CircleIndicator;

public class HelpDialogFragment_ViewBinding implements Unbinder {
  private HelpDialogFragment target;

  public HelpDialogFragment_ViewBinding(HelpDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.helpSlider = Utils.findRequiredViewAsType(source, R.id.help_slider, "field 'helpSlider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    HelpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpSlider = null;
    target.indicator = null;
  }
}
