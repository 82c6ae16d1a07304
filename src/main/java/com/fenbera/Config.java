/*
 * Constants shared by the billing and ad code. The two product ids are listed, in this order, in
 * BaseInappPurchase's item list. The ad unit ids are used by main for the banner and the
 * interstitial. BASE64 is passed as the key for purchase signature checks.
 */
package com.fenbera;

public class Config {

    public static final String PRODUCT_ID_IAP="iap.baseball.1";
    public static final String PRODUCT_ID_IAP_2="iap.baseball.2";
    public static final String AD_UNIT_ID_BANNER="ca-app-pub-3940256099942544/6300978111";
    public static final String AD_UNIT_ID_INTERSTITIAL="ca-app-pub-3940256099942544/1033173712";
    /**
     * Passed unchanged as the first argument to Security.verifyPurchase.
     */
    public static final String BASE64 =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqOXzuWF6ILq8DqayWD78"
                    + "prcspQ7phNwyp4oaHbW4ZppxXUKY4x4jlma1isChvNQ53d5Tx4zW4TNT9mMeSOUI8IzOOHB4"
                    + "Ms35+6lpxahqsJ4rdOutzW6ACGRmK6pNpxTgeI7KiiC+BG1mPaIsS4jnlhhfNL9r+fTYxA8Q"
                    + "cv4gWSwbBMMpGcoOd/3hImUqtZY3Wbd5i5EfCVWmZdv9omktx1ubt9xMVEXTf4U/jR1z3AAB"
                    + "vzH0oQelHRRV31UhQOdNOY0Nul2LKem7KR4+trKJ1pCGT1AZiW9lBt1b+c4Vyk43a2bt90Ws"
                    + "CmF3eSGpopEul3PEI4dZU0Cr2y1UR7NjcwIDAQAB";

}
