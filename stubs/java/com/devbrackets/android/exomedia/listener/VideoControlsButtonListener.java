/* Stand-in for ExoMedia's VideoControlsButtonListener (not served by any registry here): only what this app calls. */
package com.devbrackets.android.exomedia.listener;

/**
 * Each method returns true when it handled the click, so the controls skip their own handling.
 */
public interface VideoControlsButtonListener {

    boolean onPlayPauseClicked();

    boolean onPreviousClicked();

    boolean onNextClicked();

    boolean onRewindClicked();

    boolean onFastForwardClicked();

    boolean onFullScreenClicked();
}
