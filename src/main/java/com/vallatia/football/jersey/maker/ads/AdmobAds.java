/*
 * Gathers ad consent through the User Messaging Platform and, when ads may be requested,
 * initializes the Mobile Ads SDK and loads banner, interstitial and app-open ads for one activity.
 * CheckEea is the entry point: its consent callbacks decide which loads run, and the banner,
 * interstitial and app-open show paths read the static consentInformation it sets. The inner
 * AppOpenAdManager holds the app-open ad, its load time and its loading and showing flags.
 * ShowOpenAds runs through that manager and starts a given intent once the ad is over, or at once
 * when no ad is shown. An instance built for Main also observes the process lifecycle, so a return
 * to the foreground can show an app-open ad.
 */
package com.vallatia.football.jersey.maker.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.vallatia.football.jersey.maker.Main;
import com.vallatia.football.jersey.maker.R;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity lifecycle callbacks below are empty; foreground handling comes from the
 * process-level ON_START observer instead.
 */
public class AdmobAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Per instance, so each AdmobAds calls MobileAds.initialize at most once, however often its
     * consent callbacks fire.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Besides showing ads, its loadTime is read by wasLoadTimeLessThanNHoursAgo in the outer
     * class.
     */
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    /**
     * Used for consent requests, ad unit strings, showing ads, toasts and starting intents.
     */
    Activity Act=null;
    /**
     * May be null; ShowBanner and the consent-error path skip it in that case.
     */
    AdView adView=null;


    /**
     * Set when a load succeeds and cleared when the ad is shown or a load fails; while it is
     * non-null, requestNewInterstitial starts no new load.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Only an instance for Main registers with ProcessLifecycleOwner, so only that one gets
     * onMoveToForeground. The exact class-name match means a subclass of Main does not register.
     */
    public AdmobAds(Activity act, AdView adView) {
        this.Act = act;
        this.adView = adView;
        if(act.getClass().getName().equals(Main.class.getName())){
            ProcessLifecycleOwner.get().getLifecycle().addObserver(AdmobAds.this);
        }

    }

    /**
     * Static and shared by every instance, and null until CheckEea runs. ShowBanner and
     * ShowOpenAds test for null; requestNewInterstitial and isPrivacyOptionsRequired need CheckEea
     * to have run first.
     */
    public static ConsentInformation consentInformation;

    /**
     * With showForm true, the consent form is shown if required, then the SDK is initialized and
     * the app-open, banner and interstitial loads start. With showForm false, no form is shown and
     * only SDK init and the app-open load run. For example, CheckEea(false) with ads allowed makes
     * no banner or interstitial request.
     */
    public  void CheckEea(Boolean showForm)
    {

         // Built without test geography or test device ids.
         ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(Act)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        // Reassigned on each call, which replaces the value any other instance stored.
        consentInformation = UserMessagingPlatform.getConsentInformation(Act);
        consentInformation.requestConsentInfoUpdate(
                Act,
                params,
                () -> {
                    if(showForm)
                    {UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            Act,
                            loadAndShowError -> {
                                // A form error is only logged; the canRequestAds check still runs,
                                // so consent given earlier can still allow ads.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("ContentValues", String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }

                                // Loads wait until the form step has finished, so no ad request
                                // comes before the consent decision.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                    appOpenAdManager.loadAd(AdmobAds.this.Act);
                                    ShowBanner();
                                    requestNewInterstitial();

                                }

                            }
                    );
                    }
                    else
                    {
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk();
                            appOpenAdManager.loadAd(AdmobAds.this.Act);
                        }
                    }
                },
                formError -> {
                    // Handle the error
                    Log.w("ContentValues", String.format("%s: %s",
                            formError.getErrorCode(),
                            formError.getMessage()));

                    // On a failed consent update, a banner view passed in is hidden.
                    if(adView != null)
                        adView.setVisibility(View.GONE);

                    // With showForm false, only the app-open ad is loaded here when the stored
                    // consent already allows ads.
                    if(!showForm)
                    {
                        if (consentInformation.canRequestAds()) {

                            appOpenAdManager.loadAd(AdmobAds.this.Act);

                        }
                    }
                }
    );
}



    /**
     * getAndSet returns the old value. The first call sees false and goes on, and every later call
     * sees true and returns.
     */
    private void initializeMobileAdsSdk() {
        // Initialize the Google Mobile Ads SDK only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(Act);
    }


    /**
     * True only when UMP reports REQUIRED; reads the static consentInformation.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }


    /**
     * Loading is asynchronous: mInterstitialAd stays null until onAdLoaded runs.
     */
    public void requestNewInterstitial() {

        if (mInterstitialAd != null) {

        } else {
            if (consentInformation.canRequestAds()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Loads with the application context and the ad unit id from the admob_inter
                // string resource.
                InterstitialAd.load(Act.getApplicationContext(), Act.getResources().getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The full-screen callback is attached right after storing the ad, before
                        // any ShowInterstitial call can show it.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");

                            }
                        });


                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Leaving it null lets the next requestNewInterstitial call try again.
                        mInterstitialAd = null;
                    }
                });
            }
        }

    }


    /**
     * Does nothing when no interstitial is held and does not start a new load itself.
     */
    public void ShowInterstitial() {

        if (mInterstitialAd != null) {
            mInterstitialAd.show(Act);

        }

    }

    /**
     * Loads only while the banner has no response info, so calls after a load has answered leave
     * the banner as it is.
     */
    public void ShowBanner()
    {if(adView != null)
        {
        if(adView.getResponseInfo() == null)
        {
            AdRequest adRequest=null;
            // A null consentInformation, as before CheckEea, takes the else branch instead of
            // failing.
            if(consentInformation != null &&consentInformation.canRequestAds())
            {
                adRequest = new AdRequest.Builder().build();
            }
            else
            {
                adRequest = new AdRequest.Builder().setAdString("").build();
            }
            adView.loadAd(adRequest);
        }
    }

    }



    /**
     * The form opens on the activity passed in, but an error toast uses Act as its context.
     */
    public void showGdpr(Activity act) {
        UserMessagingPlatform.showPrivacyOptionsForm(act, formError -> {
            // Handle the error
            if (formError != null) {
                Toast.makeText(Act,formError.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * With consent, the intent starts after the ad is dismissed or fails to show, or at once when
     * no fresh ad is held. Without consent, it starts at once. If an ad is already showing, the
     * listener is not called and the intent does not start. A null intent only shows the ad.
     */
    public void ShowOpenAds(Intent intent)
    {    if(consentInformation != null &&consentInformation.canRequestAds())
            {
                appOpenAdManager.showAdIfAvailable(Act,
                        new OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                if (intent != null) Act.startActivity(intent);
                            }
                        });
            }
            else
            {
                if (intent != null) Act.startActivity(intent);
            }


    }



    /**
     * Inner, non-static class, so its callbacks can reach the outer Act and appOpenAdManager.
     */
    public class AppOpenAdManager {
        /**
         * Non-null only between a successful load and the end of a show.
         */
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Wall-clock milliseconds of the last successful load; zero before any load.
         */
        private long loadTime;

        public AppOpenAdManager() {}

        /**
         * Returns early while a load is running or a fresh ad is held, so at most one request is
         * in flight. It checks no consent itself. The ad unit id comes from Act's admob_open
         * string.
         */
        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context, Act.getString(R.string.admob_open), request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            isLoadingAd = false;

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            isLoadingAd = false;

                        }
                    });
        }

        /**
         * Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 14,400,000, so it is
         * available. At 5 hours, 18,000,000 ms, it is not, and loadAd may replace it.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }



        public void showAdIfAvailable(
                final Activity activity,
                final OnShowAdCompleteListener onShowAdCompleteListener) {
            // A call made while an ad is on screen returns without calling the listener.
            if (isShowingAd) {

                return;
            }

            // With no fresh ad, the caller goes on at once and a load starts for a later call.
            if (!isAdAvailable()) {

                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the spent ad makes isAdAvailable false. Only the Main
                            // instance then preloads a replacement.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            if(AdmobAds.this.Act.getClass().getName().equals(Main.class.getName())) {
                                appOpenAdManager.loadAd(AdmobAds.this.Act);
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // No reload starts here; a later showAdIfAvailable call starts one.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show, so calls made while the ad is up return early.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
    /**
     * Called when the app-open flow ends: after dismissal, after a failed show, or when no ad was
     * available.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Subtracts the manager's loadTime from now in milliseconds and compares it with numHours
     * hours, which is 14,400,000 ms for 4 hours.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.appOpenAdManager.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }



    /**
     * Reached only by the Main instance through the process ON_START event. Main.ShowOP gates it,
     * and the null intent means nothing starts after the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {

        // Show an app open ad when the app comes back to the foreground, if enabled.
        if(Main.ShowOP){
            ShowOpenAds(null);
        }
    }




}
