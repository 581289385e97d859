/* Stand-in for MaterialDialogs' DialogAction (not served here in a form that loads): which dialog button was pressed. */
package com.afollestad.materialdialogs;

/**
 * The library also has NEUTRAL and NEGATIVE, which this stub leaves out.
 */
public enum DialogAction {
    POSITIVE
}
