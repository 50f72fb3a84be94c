// Stand-in for the Google Mobile Ads banner view, which is not served here: it fetches and shows
// no ad; a load only gives the banner a ResponseInfo.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private ResponseInfo responseInfo;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFBDBDBD);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(MobileAds.TAG, "banner loaded");
        responseInfo = new ResponseInfo();
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
