// Stand-in for Google Mobile Ads' CustomEvent, which no registry here serves.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
}
