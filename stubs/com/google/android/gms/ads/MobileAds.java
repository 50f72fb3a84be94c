// Stand-in for the Google Mobile Ads SDK entry point, which is not served here. Every stand-in
// ad logs what it does under TAG, and shows and fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static final String TAG = "MobileAds";

    public static void initialize(Context context) {
        Log.i(TAG, "initialized");
    }
}
