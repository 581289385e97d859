/* Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): only what this app calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {

    /** The request was fine but no ad was available; the only answer this stand-in ever gives. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** No ad is ever served: the listener hears "no fill" on the main thread. */
    static void noFill(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
