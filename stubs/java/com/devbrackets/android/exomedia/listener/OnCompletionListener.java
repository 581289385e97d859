/* Stand-in for ExoMedia's OnCompletionListener (not served by any registry here): only what this app calls. */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {

    void onCompletion();
}
