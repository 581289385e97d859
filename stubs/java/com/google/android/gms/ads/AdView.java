/* Stand-in for Google Mobile Ads' AdView (not served by any registry here): an empty banner view whose loads never fill. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad is ever shown, so the size changes nothing. */
    public void setAdSize(AdSize adSize) {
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
}
