// Stand-in for Google Mobile Ads' NetworkExtras, which no registry here serves.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {
}
