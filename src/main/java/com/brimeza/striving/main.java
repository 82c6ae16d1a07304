/*
 * Activity that registers itself with Kkoma and handles every relayed game event. onCreate sets up
 * a purchase helper, a bottom banner and an interstitial that reloads after each close. Ending the
 * game, videos, play again, home, next level and show-ad requests all show the interstitial, but
 * only when one is loaded. Pause and resume hide and show the banner. Rating, sharing and the
 * top-apps request open store links or a share chooser.
 */
package com.brimeza.striving;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fenbera.BaseInappPurchase;
import com.fenbera.Config;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

//啟動的Activity，接收Kkoma轉發的所有調用
public class main extends Activity implements AbsKkoma
{
    /**
     * Created in onCreate and released in onDestroy through its own onDestroy.
     */
    BaseInappPurchase purchase;
    AdView banner;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kkoma.init(this);
        purchase = new BaseInappPurchase(this);

        banner = new AdView(this);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(Config.AD_UNIT_ID_BANNER);
        // addContentView lays the banner over the existing content, full width and anchored to the
        // bottom edge.
        addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banner.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(Config.AD_UNIT_ID_INTERSTITIAL);
        // Reloading on close makes an ad ready for the next oPopupFull; without it, only the first
        // interstitial could ever be shown.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first so that no forwarded event reaches this activity while
        // purchase and banner are being torn down.
        Kkoma.release();
        purchase.onDestroy();
        banner.destroy();
        super.onDestroy();
    }

    /**
     * Builds the store details page address from the runtime package name, so it follows whatever
     * application id is installed.
     */
    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    //game
    @Override
    public void oQuitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Quit the game?")
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void oVoteGameStore() {
        openURL(storeLink());
    }

    @Override
    public void oShareSpread() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink());
        // A null title lets the system use its default chooser heading.
        startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void oEndGame() {
        oPopupFull();
    }

    @Override
    public void oGetItem(String productId) {
        purchase.paymentInapp(productId);
    }

    @Override
    public void oVideo() {
        oPopupFull();
    }

    @Override
    public void oVideo(String placement) {
        oPopupFull();
    }

    @Override
    public void onDeleteBanner() {
        // GONE also removes the banner's space from the layout, unlike INVISIBLE.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void onShBannerEnsign() {
        banner.setVisibility(View.VISIBLE);
    }

    //活动
    @Override
    public void oPopupFull() {
        // If no ad has finished loading, the request is silently ignored rather than queued.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void oPushMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void oPlayAgain() {
        oPopupFull();
    }

    @Override
    public void openURL(String url) {
        // startActivity throws ActivityNotFoundException when no installed app can view the parsed
        // URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void oPause() {
        // Pausing and resuming the game only toggles banner visibility; the banner's load state is
        // untouched.
        onDeleteBanner();
    }

    @Override
    public void oHomeScreen() {
        oPopupFull();
    }

    @Override
    public void oNextLevel() {
        oPopupFull();
    }

    @Override
    public void oShowAd(String position) {
        oPopupFull();
    }

    @Override
    public void oTopAppsTrending() {
        openURL("https://play.google.com/store/apps/top");
    }

    @Override
    public void oResume() {
        onShBannerEnsign();
    }
}
