/*
 * Robolectric tests of the main activity as driven through Kkoma's static calls. Each test builds
 * a fresh activity, calls one or more Kkoma entry points, and checks the resulting started
 * intents, toasts, dialogs, banner visibility or saved purchase flags. Purchase outcomes are fed
 * straight into activity.purchase.onPurchasesUpdated, so the app's own checks on state and
 * signature are tested without a store.
 */
package com.brimeza.striving;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fenbera.Config;
import com.fenbera.MySharedPre;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.brimeza.striving";

    private ActivityController<main> controller;
    private main activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so each test begins with a resumed, visible
        // activity.
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
    }

    @Test
    public void startsAndStops() {
        // Building the activity registers it in Kkoma, and startup must store an entry for the
        // first product while leaving both products unbought.
        assertSame(activity, Kkoma.absKkoma);
        assertTrue(MySharedPre.getPreferenceObject(activity).contains(Config.PRODUCT_ID_IAP));
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(activity, Config.PRODUCT_ID_IAP));
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(activity, Config.PRODUCT_ID_IAP_2));

        // Once the activity is destroyed, Kkoma calls must no longer reach it, so no toast
        // appears.
        controller.destroy();
        Kkoma.oPushMessage("after");
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void quitDialogYesFinishes() {
        Kkoma.oQuitDialog();
        // The button's listener runs through a posted message, so the main looper is idled before
        // isFinishing is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensTheStoreSharesAndUrls() {
        // Each call starts one activity, and assertView takes the started intents in order, so the
        // checks must follow the calls' order.
        Kkoma.oVoteGameStore();
        assertView(STORE_LINK);
        Kkoma.oTopAppsTrending();
        assertView("https://play.google.com/store/apps/top");
        Kkoma.openURL("https://example.com/");
        assertView("https://example.com/");

        Kkoma.oShareSpread();
        // The started intent wraps the SEND intent in EXTRA_INTENT, as a chooser does, so the
        // shared text is read from the inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Takes the next started intent from the queue and checks that it views exactly url.
     */
    private void assertView(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void pushesAMessage() {
        Kkoma.oPushMessage("Home run!");
        assertEquals("Home run!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buysThroughTheStore() {
        // The billing client here answers the launch with USER_CANCELED, so the app shows its
        // cancel toast and the flag stays false.
        Kkoma.oGetItem(Config.PRODUCT_ID_IAP);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(activity, Config.PRODUCT_ID_IAP));

        Kkoma.oGetItem("iap.baseball.9");
        assertEquals("Purchase Item iap.baseball.9 not Found", ShadowToast.getTextOfLatestToast());

        // A product already flagged true in preferences gets the already-purchased toast.
        MySharedPre.savePurchaseItemValueToPref(activity, Config.PRODUCT_ID_IAP_2, true);
        Kkoma.oGetItem(Config.PRODUCT_ID_IAP_2);
        assertEquals("iap.baseball.2 is Already Purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheFullScreenAdAgainAfterItCloses() {
        // While the full-screen dialog shows, oEndGame must not open another. After dismiss, the
        // dismiss listener runs once the looper idles, and only then can oNextLevel show a new
        // dialog.
        Kkoma.oPopupFull();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        Kkoma.oEndGame();
        assertSame(first, ShadowDialog.getLatestDialog());

        first.dismiss();
        shadowOf(activity.getMainLooper()).idle();
        Kkoma.oNextLevel();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hidesAndShowsTheBanner() {
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        Kkoma.onDeleteBanner();
        assertEquals(View.GONE, activity.banner.getVisibility());
        Kkoma.onShBannerEnsign();
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
        // oPause and oResume change the same visibility as onDeleteBanner and onShBannerEnsign.
        Kkoma.oPause();
        assertEquals(View.GONE, activity.banner.getVisibility());
        Kkoma.oResume();
        assertEquals(View.VISIBLE, activity.banner.getVisibility());
    }

    @Test
    public void purchaseUpdateRules() throws Exception {
        BillingResult ok = new BillingResult(BillingClient.BillingResponseCode.OK, "");
        // purchaseState 2 maps to PurchaseState.PENDING, which gets the pending toast.
        activity.purchase.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productId\":\"iap.baseball.1\",\"purchaseState\":2}", "")));
        assertEquals("iap.baseball.1 Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());

        // A PURCHASED record whose signature does not verify against the app's key is rejected,
        // and no flag is saved.
        activity.purchase.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productId\":\"iap.baseball.1\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "AAAA")));
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(activity, Config.PRODUCT_ID_IAP));

        // Even after a flag is saved as true, an update in UNSPECIFIED_STATE sets it back to
        // false.
        MySharedPre.savePurchaseItemValueToPref(activity, Config.PRODUCT_ID_IAP_2, true);
        activity.purchase.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productId\":\"iap.baseball.2\",\"purchaseState\":0}", "")));
        assertEquals("iap.baseball.2 Purchase Status Unknown", ShadowToast.getTextOfLatestToast());
        assertFalse(MySharedPre.getPurchaseItemValueFromPref(activity, Config.PRODUCT_ID_IAP_2));
    }
}
