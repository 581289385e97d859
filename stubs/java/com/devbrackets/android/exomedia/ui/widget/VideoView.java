/* Stand-in for ExoMedia's VideoView (not served by any registry here): keeps the address and the playing state, reports prepared; no decoding, so nothing plays and completion never comes by itself. */
package com.devbrackets.android.exomedia.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView previewImageView;
    private final VideoControls videoControls;

    private Activity activity;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private Uri videoUri;
    private boolean playing = false;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewImageView = new ImageView(context);
        previewImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(previewImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The default controls are always in place.
        videoControls = new VideoControls(context);
        videoControls.setVideoView(this);
        addView(videoControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPreviewImage(Uri uri) {
        previewImageView.setImageURI(uri);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public VideoControlsCore getVideoControlsCore() {
        return videoControls;
    }

    /** Keeps the address and reports it prepared on the main thread, unless another address or a reset comes first. */
    public void setVideoURI(final Uri uri) {
        setPlaying(false);
        videoUri = uri;
        if (uri == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (videoUri == uri && onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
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
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void pause(boolean transientFocusLoss) {
        pause();
    }

    /** Stops playback and drops the address. */
    public void reset() {
        setPlaying(false);
        videoUri = null;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        videoControls.updatePlaybackState(playing);
    }
}
