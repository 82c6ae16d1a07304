// Stand-in for Google Play Billing, which no registry here serves: no store is reached, nothing is paid.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
