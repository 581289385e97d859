/* Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): loads never fill, so it never shows. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** No ad service is asked, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is ever served: the listener set at that time hears "no fill" on the main thread. */
    public void loadAd(AdRequest request) {
        // With no listener set, this throws later on the main thread.
        AdRequest.noFill(adListener);
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show() {
    }
}
