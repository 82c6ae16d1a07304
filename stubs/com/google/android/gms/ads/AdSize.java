// Stand-in for Google Mobile Ads' AdSize, which no registry here serves.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Height in pixels, not dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
