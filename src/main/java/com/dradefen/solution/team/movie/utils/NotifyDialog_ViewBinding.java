/*
 * Binds NotifyDialog's message TextView and routes clicks on the confirm view to
 * NotifyDialog.confirm. unbind clears the field and removes the listener; a second call throws.
 */
package com.dradefen.solution.team.movie.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.longtd.movie.R;

public class NotifyDialog_ViewBinding implements Unbinder {
    private NotifyDialog target;

    private View confirmButton;

    public NotifyDialog_ViewBinding(final NotifyDialog target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
        confirmButton = view;
        // The debouncing listener ignores further clicks until its re-enable runs on the main
        // thread, so rapid taps call confirm only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        NotifyDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        // Detaching the listener stops the view from holding the dialog through the anonymous
        // listener after unbind.
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
