/* Stand-in for Firebase Realtime Database's @IgnoreExtraProperties (not served by any registry here). */
package com.google.firebase.database;

/**
 * No retention is set in this stub, so the mark is not seen at run time; Firebase keeps its
 * annotation at run time.
 */
public @interface IgnoreExtraProperties {
}
