/* Stand-in for ExoMedia's VideoControlsCore (not served by any registry here): the type VideoView hands out for its controls. */
package com.devbrackets.android.exomedia.ui.widget;

public interface VideoControlsCore {
}
