/*
 * Binds and releases TopMoviesFragment's three views. The constructor looks up each view by id
 * under the inflated root and assigns the fragment's fields, and a missing view or wrong type
 * makes Utils throw. unbind sets the same fields back to null.
 */
package com.dradefen.solution.team.movie.topmovies;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class TopMoviesFragment_ViewBinding implements Unbinder {
    private TopMoviesFragment target;

    public TopMoviesFragment_ViewBinding(TopMoviesFragment target, View source) {
        this.target = target;

        target.listMovies = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listMovies'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.emptyWarning = Utils.findRequiredView(source, R.id.empty_warning, "field 'emptyWarning'");
    }

    @Override
    public void unbind() {
        TopMoviesFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listMovies = null;
        target.swipeRefreshLayout = null;
        target.emptyWarning = null;
    }
}
