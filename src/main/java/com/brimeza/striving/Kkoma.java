package com.brimeza.striving;

import android.util.Log;

public class Kkoma {

    public  static String TAG = "Lynxnava";
    private static final boolean DEBUG = true;
    //接收所有調用的實例
    public static com.brimeza.striving.AbsKkoma absRyze = null;

    public static void init(
            AbsKkoma abs_ryze){
        absRyze = abs_ryze;
    }
    //刪除對回調實例的引用
    public static void release(){
        absRyze = null;
    }

    //游戏退出的弹框
    public static void oQuitDialog() {
        if (DEBUG) Log.d(TAG, "oQuitDialog...+");
        if (absRyze != null){
            absRyze.oQuitDialog();
        }
    }

    public static void oVoteGameStore() {
        if (DEBUG) Log.d(TAG, "oVoteGameStore...+");
        if (absRyze != null){
            absRyze.oVoteGameStore();
        }
    }

    //游戏内的分享功能
    public static void oShareSpread(){
        if (DEBUG) Log.d(TAG, "oShareSpread...+");
        if (absRyze != null){
            absRyze.oShareSpread();
        }
    }

    //游戏结束
    public static void oEndGame(){
        if (DEBUG) Log.d(TAG, "oEndGame...+");
        if (absRyze != null){
            absRyze.oEndGame();
        }
    }

    public static void oPause(){
        if (DEBUG) Log.d(TAG, "onGamePause...+");
        if (absRyze != null){
            absRyze.oPause();
        }
    }

    public static void oResume(){
        if (DEBUG) Log.d(TAG, "onGameResume...+");
        if (absRyze != null){
            absRyze.oResume();
        }
    }


    //闯关
    public static void oNextLevel(){
        if (DEBUG) Log.d(TAG, "onGameNextLevel...+");
        if (absRyze != null){
            absRyze.oNextLevel();
        }
    }

    //弹出广告
    public static void oPopupFull(){
        if (DEBUG) Log.d(TAG,"oPopupFull...+");
        if (absRyze != null){
            absRyze.oPopupFull();
        }
    }

    public static void onShBannerEnsign(){
        if (DEBUG) Log.d(TAG,"onShBannerEnsign...+");
        if (absRyze != null){
            absRyze.onShBannerEnsign();
        }
    }

    public static void onDeleteBanner(){
        if (DEBUG) Log.d(TAG,"onDeleteBanner...+");
        if (absRyze != null){
            absRyze.onDeleteBanner();
        }
    }
    public static void oTopAppsTrending(){
        if (DEBUG) Log.d(TAG, "oTopAppsTrending...+");
        if (absRyze != null){
            absRyze.oTopAppsTrending();
        }
    }

    public static void oShowAd(String position){
        if (DEBUG) Log.d(TAG, "onShowAd:+ " + position);
        if (absRyze != null){
            absRyze.oShowAd(position);
        }
    }

    //跳转到主界面
    public static void oHomeScreen() {
        if (DEBUG) Log.d(TAG, "oHomeScreen...+");
        if (absRyze != null){
            absRyze.oHomeScreen();
        }
    }

    //內購
    public static void oGetItem(String purchase){
        if (DEBUG) Log.d(TAG, "onBuy...+" + purchase);
        if (absRyze != null){
            absRyze.oGetItem(purchase);
        }
    }

    //視頻廣告
    public static void oVideo(String barhopping){
        if (DEBUG) Log.d(TAG, "onShowVideo...+" + barhopping);
        if (absRyze != null){
            absRyze.oVideo(barhopping);
        }
    }

    public static void oVideo(){
        if (DEBUG) Log.d(TAG, "onShowVideo...+");
        if (absRyze != null){
            absRyze.oVideo();
        }
    }

    public static void oPlayAgain() {
        if (DEBUG) Log.d(TAG, "oPlayAgain...+");
        if (absRyze != null) {
            absRyze.oPlayAgain();
        }
    }

    public static void openURL(String href) {
        if (DEBUG) Log.d(TAG, "openURL...+" + href);
        if (absRyze != null) {
            absRyze.openURL(href);
        }
    }

    public static void oPushMessage( String pushString) {
        if (DEBUG) Log.d(TAG, "onShowToast...+" + pushString);
        if (absRyze != null) {
            absRyze.oPushMessage(pushString);
        }
    }
}
