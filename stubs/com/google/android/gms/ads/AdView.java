// Stand-in for Google Mobile Ads' banner, which no registry here serves: a solid shape of the banner's size in the ad's place.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.ad_banner);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Requests nothing; the library fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
