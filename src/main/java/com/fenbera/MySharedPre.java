/*
 * Stores a boolean owned flag per product id in a private preferences file named "MyPref" followed
 * by the package name. A missing key reads as false, and saves use commit, which writes
 * synchronously before returning.
 */
package com.fenbera;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPre {

    public static SharedPreferences getPreferenceObject(Context context) {
        return context.getSharedPreferences("MyPref"+context.getPackageName(), 0);
    }
    /**
     * Opens the same file as getPreferenceObject, so writes here are what the getter reads.
     */
    public static SharedPreferences.Editor getPreferenceEditObject(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MyPref"+context.getPackageName(), 0);
        return pref.edit();
    }
    public static boolean getPurchaseItemValueFromPref(Context context, String PURCHASE_KEY){
        return getPreferenceObject(context).getBoolean(PURCHASE_KEY, false);
    }
    public static void savePurchaseItemValueToPref(Context context, String PURCHASE_KEY, boolean value){
        getPreferenceEditObject(context).putBoolean(PURCHASE_KEY, value).commit();
    }


}
