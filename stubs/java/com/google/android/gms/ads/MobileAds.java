/* Stand-in for Google Mobile Ads' MobileAds (not served by any registry here): no ad service, ads never fill. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** There is no ad service to start; the app id is accepted and nothing else happens. */
    public static void initialize(Context context, String applicationCode) {
    }
}
