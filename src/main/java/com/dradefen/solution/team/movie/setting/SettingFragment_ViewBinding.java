/*
 * Connects SettingFragment to its layout by id. It stores the two language TextViews in their
 * fields and routes their clicks to the language switch methods, and routes email and fan_page
 * clicks to email and goToFanpage. It routes each of the four help images to preview with the
 * tapped view, and collects those images into the helps list. Each clicked view is kept in a field
 * so unbind can remove its listener; unbind also clears the fragment's fields and throws if it
 * runs twice.
 */
package com.dradefen.solution.team.movie.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Kept only so unbind can remove its click listener; the seven view fields below serve the same
   * purpose.
   */
  private View vietnameseView;

  private View englishView;

  private View emailView;

  private View fanPageView;

  private View helpLockScreenView;

  private View helpSlideView;

  private View helpBrightnessView;

  private View helpVolumeView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.vietnamese, "field 'vietnamese' and method 'switchToVietnamese'");
    target.vietnamese = Utils.castView(view, R.id.vietnamese, "field 'vietnamese'", TextView.class);
    vietnameseView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, so a double tap does not call switchToVietnamese twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToVietnamese();
      }
    });
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'switchToEnglish'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchToEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'email'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.fan_page, "method 'goToFanpage'");
    fanPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToFanpage();
      }
    });
    // Each help image passes the tapped view v, and preview switches on its id to pick the page.
    view = Utils.findRequiredView(source, R.id.help_lock_screen, "method 'preview'");
    helpLockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_slide, "method 'preview'");
    helpSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_brightness, "method 'preview'");
    helpBrightnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_volume, "method 'preview'");
    helpVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview(v);
      }
    });
    // The list order (lock screen, slide, brightness, volume) must match helpImageNames in
    // SettingFragment; these same views also carry the preview listeners set above.
    target.helps = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.help_lock_screen, "field 'helps'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.help_slide, "field 'helps'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.help_brightness, "field 'helps'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.help_volume, "field 'helps'", ImageView.class));
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vietnamese = null;
    target.english = null;
    target.helps = null;

    // Removing the listeners stops the views from holding the fragment through the click handlers,
    // which capture target.
    vietnameseView.setOnClickListener(null);
    vietnameseView = null;
    englishView.setOnClickListener(null);
    englishView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    fanPageView.setOnClickListener(null);
    fanPageView = null;
    helpLockScreenView.setOnClickListener(null);
    helpLockScreenView = null;
    helpSlideView.setOnClickListener(null);
    helpSlideView = null;
    helpBrightnessView.setOnClickListener(null);
    helpBrightnessView = null;
    helpVolumeView.setOnClickListener(null);
    helpVolumeView = null;
  }
}
