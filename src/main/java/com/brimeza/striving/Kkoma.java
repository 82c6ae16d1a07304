/*
 * Static relay that passes game events to a single registered AbsKkoma receiver. init stores the
 * receiver in the shared static field and release clears it. Each forwarder first logs the event
 * under TAG, then calls the receiver method of the same name directly on the caller's thread.
 * Outside the init–release window, events are logged and dropped.
 */
package com.brimeza.striving;

import android.util.Log;

public class Kkoma {

    /**
     * Public and not final, so reassigning it changes the tag for every later log line.
     */
    public  static String TAG = "Lynxnava";
    /**
     * When set to false, every forwarder skips its log call and only forwards.
     */
    private static final boolean DEBUG = true;
    //接收所有調用的實例
    public static AbsKkoma absKkoma = null;

    /**
     * Replaces any earlier receiver, so only the most recent caller gets events; main registers
     * itself here in onCreate.
     */
    public static void init(
            AbsKkoma receiver){
        absKkoma = receiver;
    }
    //刪除對回調實例的引用
    public static void release(){
        // main calls this in onDestroy so events arriving afterwards are dropped instead of
        // reaching a destroyed activity.
        absKkoma = null;
    }

    //游戏退出的弹框
    public static void oQuitDialog() {
        if (DEBUG) Log.d(TAG, "oQuitDialog...+");
        // This null check, repeated in every forwarder, lets game code fire events before init or
        // after release without a NullPointerException.
        if (absKkoma != null){
            absKkoma.oQuitDialog();
        }
    }

    public static void oVoteGameStore() {
        if (DEBUG) Log.d(TAG, "oVoteGameStore...+");
        if (absKkoma != null){
            absKkoma.oVoteGameStore();
        }
    }

    //游戏内的分享功能
    public static void oShareSpread(){
        if (DEBUG) Log.d(TAG, "oShareSpread...+");
        if (absKkoma != null){
            absKkoma.oShareSpread();
        }
    }

    //游戏结束
    public static void oEndGame(){
        if (DEBUG) Log.d(TAG, "oEndGame...+");
        if (absKkoma != null){
            absKkoma.oEndGame();
        }
    }

    public static void oPause(){
        if (DEBUG) Log.d(TAG, "onGamePause...+");
        if (absKkoma != null){
            absKkoma.oPause();
        }
    }

    public static void oResume(){
        if (DEBUG) Log.d(TAG, "onGameResume...+");
        if (absKkoma != null){
            absKkoma.oResume();
        }
    }


    //闯关
    public static void oNextLevel(){
        if (DEBUG) Log.d(TAG, "onGameNextLevel...+");
        if (absKkoma != null){
            absKkoma.oNextLevel();
        }
    }

    //弹出广告
    public static void oPopupFull(){
        if (DEBUG) Log.d(TAG,"oPopupFull...+");
        if (absKkoma != null){
            absKkoma.oPopupFull();
        }
    }

    public static void onShBannerEnsign(){
        if (DEBUG) Log.d(TAG,"onShBannerEnsign...+");
        if (absKkoma != null){
            absKkoma.onShBannerEnsign();
        }
    }

    public static void onDeleteBanner(){
        if (DEBUG) Log.d(TAG,"onDeleteBanner...+");
        if (absKkoma != null){
            absKkoma.onDeleteBanner();
        }
    }
    public static void oTopAppsTrending(){
        if (DEBUG) Log.d(TAG, "oTopAppsTrending...+");
        if (absKkoma != null){
            absKkoma.oTopAppsTrending();
        }
    }

    public static void oShowAd(String position){
        // Logged as "onShowAd", so searching the log for the method name will not find it.
        if (DEBUG) Log.d(TAG, "onShowAd:+ " + position);
        if (absKkoma != null){
            absKkoma.oShowAd(position);
        }
    }

    //跳转到主界面
    public static void oHomeScreen() {
        if (DEBUG) Log.d(TAG, "oHomeScreen...+");
        if (absKkoma != null){
            absKkoma.oHomeScreen();
        }
    }

    //內購
    public static void oGetItem(String productId){
        // Logged under the label "onBuy" followed by the product id.
        if (DEBUG) Log.d(TAG, "onBuy...+" + productId);
        if (absKkoma != null){
            absKkoma.oGetItem(productId);
        }
    }

    //視頻廣告
    public static void oVideo(String placement){
        // The two oVideo overloads map one-to-one onto the receiver's overloads, so the placement
        // argument is preserved.
        if (DEBUG) Log.d(TAG, "onShowVideo...+" + placement);
        if (absKkoma != null){
            absKkoma.oVideo(placement);
        }
    }

    public static void oVideo(){
        if (DEBUG) Log.d(TAG, "onShowVideo...+");
        if (absKkoma != null){
            absKkoma.oVideo();
        }
    }

    public static void oPlayAgain() {
        if (DEBUG) Log.d(TAG, "oPlayAgain...+");
        if (absKkoma != null) {
            absKkoma.oPlayAgain();
        }
    }

    public static void openURL(String href) {
        if (DEBUG) Log.d(TAG, "openURL...+" + href);
        if (absKkoma != null) {
            absKkoma.openURL(href);
        }
    }

    public static void oPushMessage( String pushString) {
        // Logged as "onShowToast", because main shows this message as a toast.
        if (DEBUG) Log.d(TAG, "onShowToast...+" + pushString);
        if (absKkoma != null) {
            absKkoma.oPushMessage(pushString);
        }
    }
}
