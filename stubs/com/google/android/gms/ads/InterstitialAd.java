// Stand-in for Google Mobile Ads' full-screen ad, which no registry here serves: it shows a full-screen dialog filled with a solid shape in the ad's place.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        // Loads at once and reports synchronously; the library loads asynchronously.
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.getWindow().setBackgroundDrawableResource(R.drawable.ad_interstitial);
        ad.setOnDismissListener(dialog -> listener.onAdClosed());
        ad.show();
    }
}
