/*
 * Full-screen dialog that shows one message with a single confirm control that closes it. The
 * caller sets the public message field before showing, and onViewCreated copies it into the bound
 * TextView. show adds the dialog only when no fragment tagged with this class's simple name is
 * already present.
 */
package com.dradefen.solution.team.movie.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.longtd.movie.R;

public class NotifyDialog extends DialogFragment {
    public String message;
    @BindView(R.id.content)
    TextView content;
    private Unbinder unbinder;

    public NotifyDialog() {
        // The default is an empty message, so a dialog shown without setting one has blank text.
        message = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fullscreen theme with no title bar; onCreateView also makes the window background
        // transparent.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The lookup always uses the class's simple name, not the tag argument, so duplicates are
        // caught only when callers show the dialog with that same tag.
        Fragment prev = manager.findFragmentByTag(NotifyDialog.class.getSimpleName());

        if (prev == null) {
            super.show(manager, tag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent window background
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.fragment_notify, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set message
        content.setText(message);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The id is not given here; NotifyDialog_ViewBinding attaches this method to the R.id.confirm
     * view.
     */
    @OnClick
    void confirm() {
        // Close the dialog
        dismiss();
    }
}
