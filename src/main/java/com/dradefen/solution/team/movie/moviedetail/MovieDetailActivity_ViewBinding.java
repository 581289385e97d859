/*
 * Binds MovieDetailActivity's view fields and click handlers to views looked up under a root view,
 * and unbind reverses every assignment. A required lookup fails at once, with the quoted field or
 * method name, when an id is missing or has the wrong type. The clicked views are kept in fields
 * so unbind can detach their listeners.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.longtd.movie.R;

public class MovieDetailActivity_ViewBinding implements Unbinder {
  private MovieDetailActivity target;

  private View videoActionView;
  private View favoriteView;
  private View helpView;

  /**
   * Any missing view throws here, before the activity can use its fields.
   */
  public MovieDetailActivity_ViewBinding(final MovieDetailActivity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", ViewGroup.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabLayout'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // The description names both the field and the method, because the one view serves both.
    View view = Utils.findRequiredView(source, R.id.video_action, "field 'videoAction' and method 'loadVideo'");
    target.videoAction = Utils.castView(view, R.id.video_action, "field 'videoAction'", ImageView.class);
    videoActionView = view;
    // Debouncing drops a second click that arrives before the main thread re-enables clicks, so a
    // double tap does not call loadVideo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadVideo();
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onViewClicked'");
    target.favorite = Utils.castView(view, R.id.favorite, "field 'favorite'", ImageView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // help has no field, only the click handler, so onViewClicked receives it and must tell it
    // apart from favorite by id.
    view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MovieDetailActivity target = this.target;
    // A second unbind throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.mainLayout = null;
    target.tabs = null;
    target.tabLayout = null;
    target.banner = null;
    target.videoView = null;
    target.videoAction = null;
    target.topBar = null;
    target.favorite = null;

    // Listeners are removed so the views no longer hold the activity.
    videoActionView.setOnClickListener(null);
    videoActionView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
