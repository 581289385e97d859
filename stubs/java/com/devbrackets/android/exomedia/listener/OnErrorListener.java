/* Stand-in for ExoMedia's OnErrorListener (not served by any registry here): only what this app calls. */
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {

    /** Returns true when the error was handled. */
    boolean onError(Exception e);
}
