/* Stand-in for Google Mobile Ads' AdSize (not served by any registry here): only what this app calls. */
package com.google.android.gms.ads;

public final class AdSize {

    /** The standard banner, 50 dp high. */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Height in dp. */
    public int getHeight() {
        return height;
    }
}
