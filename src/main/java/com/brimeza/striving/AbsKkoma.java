/*
 * Callback contract for the game events relayed by Kkoma: each method here has a same-named static
 * forwarder there, and main implements them to show ads, start purchases, open links and toggle
 * the banner.
 */
package com.brimeza.striving;

//Kkoma 轉發調用的回調接口
public interface AbsKkoma {
    //game
    void oQuitDialog();
    void oVoteGameStore();
    void oShareSpread();
    void oEndGame();
    void oGetItem(String productId);
    void oVideo();
    void oVideo(String placement);
    void onDeleteBanner();
    void onShBannerEnsign();

    //活动
    void oPopupFull();
    void oPushMessage(String message);
    void oPlayAgain();
    void openURL(String url);
    void oPause();
    void oHomeScreen();
    void oNextLevel();
    void oShowAd(String position);
    void oTopAppsTrending();
    void oResume();
}
