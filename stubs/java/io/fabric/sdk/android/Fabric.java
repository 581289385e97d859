/* Stand-in for Fabric (not served by any registry here): accepts the kits; no reporting service. */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric singleton;

    private Fabric() {
    }

    /** The first call sets up the instance; later calls return that instance. */
    public static Fabric with(Context context, Kit... kits) {
        // This stub ignores the context and the kits, while Fabric starts each kit here.
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
