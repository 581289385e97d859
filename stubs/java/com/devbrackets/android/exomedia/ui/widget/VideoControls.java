/* Stand-in for ExoMedia's VideoControls (not served by any registry here): a fullscreen button, the button listener and the fullscreen flag. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

/**
 * Shows only a fullscreen button whose click goes to the button listener, its result ignored;
 * setFullscreen only stores the flag and resizes nothing.
 */
public class VideoControls extends FrameLayout implements VideoControlsCore {

    private VideoControlsButtonListener buttonListener;
    private boolean fullscreen = false;

    public VideoControls(Context context) {
        super(context);
        ImageButton fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.onFullScreenClicked();
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setButtonListener(VideoControlsButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
