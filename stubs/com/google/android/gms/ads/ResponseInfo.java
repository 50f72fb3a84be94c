// Stand-in for the Google Mobile Ads response details of a loaded banner.
package com.google.android.gms.ads;

public class ResponseInfo {
}
