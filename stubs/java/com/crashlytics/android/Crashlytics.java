/* Stand-in for the Crashlytics kit (not served by any registry here): a kit Fabric keeps; nothing is reported. */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
