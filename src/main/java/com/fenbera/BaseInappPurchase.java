/*
 * Wraps Play Billing for the two one-time products listed in Config, storing an owned flag per
 * product id through MySharedPre. The constructor connects and, once setup succeeds, reconciles
 * the stored flags with the purchases Play reports. paymentInapp checks the local flag, reconnects
 * if the client is not ready, looks up the product details and launches the billing flow. Play
 * reports the outcome to onPurchasesUpdated, which hands the purchases to handlePurchases to
 * verify the signature, acknowledge the purchase and set the flag. The context is used for toasts
 * and is also cast to Activity to launch the flow, so it has to be an Activity.
 */
package com.fenbera;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BaseInappPurchase implements PurchasesUpdatedListener {


    /**
     * Must be an Activity, because initiatePurchase casts it; main passes itself.
     */
    Context context;
    /**
     * Set in initBilling and replaced in paymentInapp when not ready; this object is registered as
     * its purchases listener in both places.
     */
    private BillingClient billingClient;
    /**
     * List order defines product positions: index 0 is PRODUCT_ID_IAP and index 1 is
     * PRODUCT_ID_IAP_2. paymentInapp(int) and the reconciliation loops rely on this. The list is
     * static, so it is shared by every instance.
     */
    private static ArrayList<String> purchaseItemIDs = new ArrayList<String>() {
        {
            add(Config.PRODUCT_ID_IAP);
            add(Config.PRODUCT_ID_IAP_2);
        }
    };

    public BaseInappPurchase(Context context) {
        this.context = context;
        // The connection is asynchronous, so stored flags may be stale until
        // onBillingSetupFinished runs.
        initBilling(context);

    }

    public void paymentInapp(String productId) {
        // For example, "iap.baseball.2" gives 1 and buys position 1. An unknown id, or null, gives
        // -1 and only shows a toast.
        int position = purchaseItemIDs.indexOf(productId);
        if (position > -1) {
            paymentInapp(position);
        } else {
            Toast.makeText(context, "Purchase Item " + productId + " not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * position must be within the list bounds, or get throws IndexOutOfBoundsException.
     */
    public void paymentInapp(int position) {
        // A true stored flag blocks a repeat purchase. Only the reconciliation in initBilling or
        // an UNSPECIFIED_STATE purchase sets it back to false.
        if (MySharedPre.getPurchaseItemValueFromPref(context, purchaseItemIDs.get(position))) {
            Toast.makeText(context, purchaseItemIDs.get(position) + " is Already Purchased", Toast.LENGTH_SHORT).show();
        } else {
            if (billingClient.isReady()) {
                initiatePurchase(purchaseItemIDs.get(position));
            } else {
                // A fresh client is built and connected, and the purchase starts only after setup
                // reports OK; any other result just shows its debug message.
                billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(BaseInappPurchase.this).build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            initiatePurchase(purchaseItemIDs.get(position));

                        } else {
                            Toast.makeText(context, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {

                    }
                });
            }
        }
    }


    /**
     * Runs once per instance and rewrites the stored flag of every known product from Play's
     * purchase list.
     */
    private void initBilling(Context context) {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(BaseInappPurchase.this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //Check if Items have been previously purchased Or not
                    Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
                    // handlePurchases runs first, so it can acknowledge and show toasts; the loop
                    // below then overwrites the flags itself.
                    if (queryPurchases != null && queryPurchases.size() > 0) {
                        handlePurchases(queryPurchases);
                    }
                    //save Items state if not find in the queryPurchases list
                    ArrayList<Integer> purchaseFound = new ArrayList<>();
                    if (queryPurchases != null && queryPurchases.size() > 0) {
                        for (Purchase purchase : queryPurchases) {
                            //find item index
                            int index = purchaseItemIDs.indexOf(purchase.getSku());

                            //check if item exists
                            if (index > -1) {
                                purchaseFound.add(index);
                                // A valid PURCHASED entry is flagged true here even if its
                                // acknowledgement from handlePurchases is still in flight; pending
                                // or badly signed entries are flagged false.
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                        && verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                                    MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(index), true);

                                } else {
                                    MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(index), false);

                                }
                            }

                        }
                        // For example, if only "iap.baseball.2" came back, purchaseFound is [1]
                        // and index 0 is stored as false.
                        for (int i = 0; i < purchaseItemIDs.size(); i++) {
                            if (purchaseFound.indexOf(i) == -1) {
                                MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(i), false);
                            }
                        }
                    } else {
                        //if no purchases found in the list set value false
                        for (String purchaseItem : purchaseItemIDs) {
                            // With a null or empty result, both flags are cleared, so a previously
                            // stored true does not persist.
                            MySharedPre.savePurchaseItemValueToPref(context, purchaseItem, false);
                        }
                    }

                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });


    }

    /* Item Purchase Method*/
    private void initiatePurchase(String PRODUCT_ID) {

        // Queries exactly one product, so the first details entry is the requested one.
        List<String> skuList = new ArrayList<>();
        skuList.add(PRODUCT_ID);
        final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //Launch the purchase flow for the first result
                    if (skuDetailsList != null && skuDetailsList.size() > 0) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                        // Launching is fire-and-forget here; the outcome arrives later in
                        // onPurchasesUpdated.
                        billingClient.launchBillingFlow((Activity) context, flowParams);
                    } else {
                        //try to add item/product id "purchaseItemIDs" list
                        Toast.makeText(context, "Purchase Item " + PRODUCT_ID + " not Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, " Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //updates the stored state of known items from the given purchases
    void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            int index = purchaseItemIDs.indexOf(purchase.getSku());
            if (index > -1) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // A purchase that fails the signature check gets a toast and is skipped,
                    // leaving its stored flag unchanged.
                    if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                        // Invalid purchase
                        // show error to user
                        Toast.makeText(context, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                        continue;
                    }

                    if (!purchase.isAcknowledged()) {
                        // The flag is set only after Play confirms the acknowledgement with OK;
                        // any other response leaves the flag unchanged and shows nothing.
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    //if purchase is acknowledged
                                    // Grant entitlement to the user.

                                    MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(index), true);

                                    Toast.makeText(context, purchaseItemIDs.get(index) + " Item Purchased", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // Grant entitlement to the user if not stored yet.
                        if (!MySharedPre.getPurchaseItemValueFromPref(context, purchaseItemIDs.get(index))) {
                            MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(index), true);
                            Toast.makeText(context, purchaseItemIDs.get(index) + " Item Purchased.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    // Pending purchases only get a reminder toast; the stored flag is not touched
                    // until a later update arrives.
                    Toast.makeText(context, purchaseItemIDs.get(index) + " Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();

                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    // mark purchase false in case of UNSPECIFIED_STATE
                    MySharedPre.savePurchaseItemValueToPref(context, purchaseItemIDs.get(index), false);

                    Toast.makeText(context, purchaseItemIDs.get(index) + " Purchase Status Unknown", Toast.LENGTH_SHORT).show();

                }

            }
        }

    }

    /**
     * Returns Security.verifyPurchase's verdict using the Config.BASE64 key; an IOException from
     * it counts as invalid.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {

            return Security.verifyPurchase(Config.BASE64, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Called from main.onDestroy; the null check covers a client that was never built.
     */
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(context, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
