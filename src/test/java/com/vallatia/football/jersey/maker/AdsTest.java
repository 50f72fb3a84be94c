/*
 * Checks AdmobAds' consent and ad flow by launching Main under Robolectric and reading what the ad
 * library logs under the MobileAds tag. Tests clear ShadowLog where only later entries matter, and
 * idle the main looper so that posted load callbacks have run before asserting. They read the
 * app-open ad manager's private fields by reflection. The consent tests show which ads load for
 * each value of the flag given to CheckEea. The show tests show that a held interstitial or
 * app-open ad is shown once, then dropped until a new one loads.
 */
package com.vallatia.football.jersey.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.vallatia.football.jersey.maker.ads.AdmobAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Milliseconds in one hour, used to age the app-open ad's load time.
     */
    private static final long HOUR = 3600000L;

    /**
     * Runs every task queued on the main looper, so ad load callbacks posted there have finished
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the ad stand-ins did since the log was last cleared. */
    static List<String> ads() {
        // Messages come back in log order, so comparing the whole list checks both which ads were
        // touched and in what order.
        return ShadowLog.getLogsForTag("MobileAds").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Null means no app-open ad is held; a value means one loaded and has not been shown since.
     */
    static Object openAd(AdmobAds ads) {
        return ReflectionHelpers.getField(ads.appOpenAdManager, "appOpenAd");
    }

    @Test
    public void consentCheckWithFormInitialisesAndRequestsEveryAd() {
        // Launching runs Main.onCreate, which calls CheckEea(true), so after consent the log
        // reads: SDK initialised, app-open requested, banner loaded, interstitial requested.
        Main main = AppTest.launch();
        assertEquals(List.of("initialized", "app-open ad requested", "banner loaded",
                "interstitial ad requested"), ads());
        assertNotNull(main.ads.mInterstitialAd);
        assertNotNull(openAd(main.ads));
    }

    @Test
    public void consentCheckWithoutFormInitialisesAndLoadsOnlyTheAppOpenAd() {
        Main main = AppTest.launch();
        ShadowLog.clear();
        AdView banner = new AdView(main, null);
        AdmobAds ads = new AdmobAds(main, banner);
        // A second AdmobAds with its own banner and the flag false shows what the flag leaves out:
        // the banner gets no response and no interstitial is held, yet the app-open ad still
        // loads.
        ads.CheckEea(false);
        idle();
        assertEquals(List.of("initialized", "app-open ad requested"), ads());
        assertNull(banner.getResponseInfo());
        assertNull(ads.mInterstitialAd);
        assertNotNull(openAd(ads));
    }

    @Test
    public void failedConsentUpdateHidesTheBannerAndLoadsOnlyOnStoredConsentWithoutForm() {
        // When the consent update fails at launch, Main's banner is hidden and nothing at all is
        // requested.
        ConsentInformation.failNextUpdate("offline");
        AppTest.launch();
        assertEquals(View.GONE, Main.mainBinding.adView.getVisibility());
        assertTrue(ads().isEmpty());

        Main main = AppTest.launch();
        ShadowLog.clear();
        ConsentInformation.failNextUpdate("offline");
        // On an existing instance, a failed update with the flag true still requests nothing.
        main.ads.CheckEea(true);
        assertTrue(ads().isEmpty());
        AdmobAds ads = new AdmobAds(main, new AdView(main, null));
        ConsentInformation.failNextUpdate("offline");
        // A fresh instance with the flag false requests the app-open ad even after a failed
        // update.
        ads.CheckEea(false);
        assertEquals(List.of("app-open ad requested"), ads());
    }

    @Test
    public void bannerLoadsOnceAndAnInterstitialShowsOnceUntilRequestedAgain() {
        Main main = AppTest.launch();
        InterstitialAd held = main.ads.mInterstitialAd;
        ShadowLog.clear();
        // Both calls do nothing while a banner has loaded and an interstitial is held: the same ad
        // object stays and nothing is logged.
        main.ads.ShowBanner();
        main.ads.requestNewInterstitial();
        idle();
        assertSame(held, main.ads.mInterstitialAd);
        assertTrue(ads().isEmpty());

        main.ads.ShowInterstitial();
        // The first show cleared mInterstitialAd, so the second finds nothing and only one show is
        // logged.
        main.ads.ShowInterstitial();
        assertEquals(List.of("InterstitialAd shown"), ads());
        assertNull(main.ads.mInterstitialAd);
        // Only a new request after the show brings a fresh interstitial.
        main.ads.requestNewInterstitial();
        idle();
        assertNotNull(main.ads.mInterstitialAd);
    }

    @Test
    public void openAdShowsBeforeTheIntentAndWithoutAnAdTheIntentStartsAtOnce() {
        Main main = AppTest.launch();
        ShadowLog.clear();
        Intent next = new Intent(Intent.ACTION_VIEW);
        // With an app-open ad held, the call shows it, asks for the next one at once, and the
        // intent is still started.
        main.ads.ShowOpenAds(next);
        assertEquals(List.of("AppOpenAd shown", "app-open ad requested"), ads());
        assertSame(next, shadowOf(main).getNextStartedActivity());

        ShadowLog.clear();
        // No idle ran since the last request, so no ad is held yet; the intent starts at once and
        // nothing is logged.
        main.ads.ShowOpenAds(next);
        assertTrue(ads().isEmpty());
        assertSame(next, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void openAdCountsAsFreshForUnderFourHours() {
        Main main = AppTest.launch();
        long now = System.currentTimeMillis();
        // One minute under four hours: 4 * 3600000 - 60000 = 14340000 ms old, still fresh, so the
        // ad shows.
        ReflectionHelpers.setField(main.ads.appOpenAdManager, "loadTime", now - 4 * HOUR + 60000);
        main.ads.ShowOpenAds(null);
        assertTrue(ads().contains("AppOpenAd shown"));
        // Idling lets the replacement ad load, so a held ad exists for the next step.
        idle();

        // At exactly 14400000 ms the ad counts as stale: no show, a new request instead, and the
        // intent starts directly.
        ReflectionHelpers.setField(main.ads.appOpenAdManager, "loadTime", now - 4 * HOUR);
        ShadowLog.clear();
        Intent next = new Intent(Intent.ACTION_VIEW);
        main.ads.ShowOpenAds(next);
        assertEquals(List.of("app-open ad requested"), ads());
        assertSame(next, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutConsentTheIntentStartsAtOnce() {
        // Without consent nothing was loaded, so ShowOpenAds starts the intent directly and logs
        // nothing.
        ConsentInformation.failNextUpdate("offline");
        Main main = AppTest.launch();
        Intent next = new Intent(Intent.ACTION_VIEW);
        main.ads.ShowOpenAds(next);
        assertTrue(ads().isEmpty());
        assertSame(next, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void privacyOptionsErrorShowsAsAToast() {
        Main main = AppTest.launch();
        assertFalse(main.ads.isPrivacyOptionsRequired());
        // Here privacy options are not required, so the GDPR button's showGdpr reports that error
        // as a toast.
        main.findViewById(R.id.BtnGdpr).performClick();
        assertEquals("Privacy options are not required.", ShadowToast.getTextOfLatestToast());
    }
}
