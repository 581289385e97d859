/*
 * Fills in HomeFragment's four bound views from its inflated layout and clears them again. The
 * constructor looks up rcv_movie, banner_text, lo_banner and app_bar and casts each to its field's
 * type. Utils names the field in its error when a required view is missing. unbind nulls all four
 * fields and forgets the target, so calling it twice throws IllegalStateException.
 */
package com.dradefen.solution.team.movie.screen;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradefen.solution.team.movie.views.MZBannerView;
import com.longtd.movie.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.rcvMovie = Utils.findRequiredViewAsType(source, R.id.rcv_movie, "field 'rcvMovie'", RecyclerView.class);
        target.bannerText = Utils.findRequiredViewAsType(source, R.id.banner_text, "field 'bannerText'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.lo_banner, "field 'bannerView'", MZBannerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvMovie = null;
        target.bannerText = null;
        target.bannerView = null;
        target.appBarLayout = null;
    }
}
