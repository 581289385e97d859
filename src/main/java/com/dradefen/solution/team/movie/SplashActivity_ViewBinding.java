/*
 * Fills SplashActivity's icon and loading fields from views under a source view and sets them to
 * null on unbind; a second unbind throws IllegalStateException.
 */
package com.dradefen.solution.team.movie;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

/**
 * Holds the activity only until unbind() releases it.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Plain findRequiredView is enough because both fields are typed as View; a missing id
        // still raises an error naming the field.
        target.icon = Utils.findRequiredView(source, R.id.icon, "field 'icon'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.loading = null;
    }
}
