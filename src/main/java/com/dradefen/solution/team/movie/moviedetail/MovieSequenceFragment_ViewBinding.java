/*
 * Fills in MovieSequenceFragment's two bound views from its inflated layout and clears them again.
 * The constructor looks up recycler_view as a RecyclerView and empty_warning as a plain View;
 * Utils names the field in its error if a required view is missing. unbind nulls both views and
 * forgets the target, so a second unbind throws IllegalStateException.
 */
package com.dradefen.solution.team.movie.moviedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class MovieSequenceFragment_ViewBinding implements Unbinder {
    private MovieSequenceFragment target;

    public MovieSequenceFragment_ViewBinding(MovieSequenceFragment target, View source) {
        this.target = target;

        target.listSequence = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'listSequence'", RecyclerView.class);
        target.emptyWarning = Utils.findRequiredView(source, R.id.empty_warning, "field 'emptyWarning'");
    }

    @Override
    public void unbind() {
        MovieSequenceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listSequence = null;
        target.emptyWarning = null;
    }
}
