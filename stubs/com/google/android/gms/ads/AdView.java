// Stand-in for Google Mobile Ads' banner, which no registry here serves: a blank placeholder of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.height);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
