/* Stand-in for the Crashlytics Answers kit (not served by any registry here): a kit Fabric keeps; nothing is reported. */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
