/* Stand-in for support-v4's ViewCompat (kept under its short name s, as c.java calls it): elevation only. */
package android.support.v4.view;

import android.view.View;

public class s {

    /** The view's elevation (getElevation). */
    public static float l(View view) {
        return view.getElevation();
    }

    /** Sets the view's elevation (setElevation). */
    public static void a(View view, float elevation) {
        view.setElevation(elevation);
    }
}
