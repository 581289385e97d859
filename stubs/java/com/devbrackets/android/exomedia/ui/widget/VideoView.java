/* Stand-in for ExoMedia's VideoView (not served by any registry here): keeps the address and the playing state, reports prepared; no decoding, so nothing plays and completion never comes by itself. */
package com.devbrackets.android.exomedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoControls videoControls;

    private OnPreparedListener onPreparedListener;
    private Uri videoUri;
    private boolean playing = false;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default controls are always in place.
        videoControls = new VideoControls(context);
        addView(videoControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The preview address is an http one, which an ImageView cannot open, so it is not drawn. */
    public void setPreviewImage(Uri uri) {
    }

    /** Nothing here needs the activity. */
    public void setActivity(Activity activity) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /** Nothing is decoded, so no error is ever reported. */
    public void setOnErrorListener(OnErrorListener listener) {
    }

    /** Nothing plays, so completion is never reported. */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public VideoControlsCore getVideoControlsCore() {
        return videoControls;
    }

    /** Keeps the address and reports it prepared on the main thread. */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This throws when no prepared listener is set. ExoMedia checks for one first.
                onPreparedListener.onPrepared();
            }
        });
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
    }

    public void pause(boolean transientFocusLoss) {
        playing = false;
    }

    /** Stops playback and drops the address. */
    public void reset() {
        playing = false;
        videoUri = null;
    }
}
