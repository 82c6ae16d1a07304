// Stand-in for Google Play Billing, which no registry here serves: no store is reached, nothing is paid.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
