/* Stand-in for ExoMedia's OnPreparedListener (not served by any registry here): only what this app calls. */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {

    void onPrepared();
}
