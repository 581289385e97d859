/* Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): only what this app calls. */
package com.google.android.gms.ads;

public final class AdRequest {

    /** The request was fine but no ad was available; the only answer this stand-in ever gives. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
