// Stand-in for Google Play Billing, which no registry here serves: no store is reached, nothing is paid.
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignored here, unlike the library.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
