/* Stand-in for ExoMedia's VideoControls (not served by any registry here): a play/pause and a fullscreen button, the button listener and the fullscreen flag. */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

public class VideoControls extends FrameLayout implements VideoControlsCore {

    private final ImageButton playPauseButton;
    private VideoView videoView;
    private VideoControlsButtonListener buttonListener;
    private boolean fullscreen = false;

    public VideoControls(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playPauseButton = new ImageButton(context);
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may take over the click; otherwise playback toggles.
                if ((buttonListener == null || !buttonListener.onPlayPauseClicked()) && videoView != null) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                }
            }
        });
        bar.addView(playPauseButton);

        ImageButton fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener == null || !buttonListener.onFullScreenClicked()) {
                    setFullscreen(!fullscreen);
                }
            }
        });
        bar.addView(fullscreenButton);
    }

    void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /** Called by the VideoView when playback starts or stops. */
    void updatePlaybackState(boolean playing) {
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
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
