/* Stand-in for Glide (not served here in a form that loads): the entry point the app calls. */
package com.bumptech.glide;

import android.view.View;

public class Glide {

    private Glide() {
    }

    /** A manager for loads into views of this view's context. */
    public static RequestManager with(View view) {
        // This gives a new manager on every call, so default options never carry over. Glide
        // reuses one manager per host.
        return new RequestManager(view.getContext());
    }
}
