// Stand-in for Google Mobile Ads' MediationAdapter, which no registry here serves.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
}
