/*
 * Fills MainActivity's menu and screens fields from views found under a source view, and sets them
 * back to null on unbind.
 */
package com.dradefen.solution.team.movie;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

/**
 * Holds the activity only until unbind() releases it.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and to match the given class; the quoted text names
        // the field in the error raised otherwise.
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", BottomNavigationView.class);
        target.screens = Utils.findRequiredViewAsType(source, R.id.screens, "field 'screens'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menu = null;
        target.screens = null;
    }
}
