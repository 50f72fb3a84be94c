/*
 * Checks that AdmobAds observes the process lifecycle and shows an app-open ad when the app
 * returns to the foreground, but only while Main.ShowOP is true. The test starts androidx.startup
 * so that ProcessLifecycleOwner runs, launches Main, and opens and stops the editor. Observer
 * counts show one observer added for Main's ads and none for the editor.
 */
package com.vallatia.football.jersey.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycling;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The process lifecycle is one per process, so this runs in a process of its own (surefire
 * starts one for each test class).
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    /** Leaves the app long enough for the process to stop, then comes back to it. */
    private static void backToTheForeground(ActivityController<Main> controller) {
        // Stopping the only started activity and waiting a second lets ProcessLifecycleOwner's
        // delayed stop fire, so the later resume counts as a return to the foreground.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The log is cleared at this point so only entries from the return are checked.
        ShadowLog.clear();
        controller.start().resume();
    }

    @Test
    public void comingBackToTheForegroundShowsAnOpenAdWhileShowOpIsSet() {
        // Runs the startup initializers, which set up ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = process.getObserverCount();
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Main main = controller.get();
        assertEquals(observers + 1, process.getObserverCount());
        // The lifecycle reaches AdmobAds through its generated adapter, AdmobAds_LifecycleAdapter.
        assertEquals("SingleGeneratedAdapterObserver",
                Lifecycling.lifecycleEventObserver(main.ads).getClass().getSimpleName());
        Robolectric.buildActivity(Ccreator.class, AppTest.editorIntent(main)).setup().pause().stop();
        // Opening and stopping the editor adds no process observer and does not use up Main's held
        // app-open ad.
        assertEquals(observers + 1, process.getObserverCount());
        assertNotNull(AdsTest.openAd(main.ads));

        backToTheForeground(controller);
        assertTrue(AdsTest.ads().contains("AppOpenAd shown"));
        // The show empties appOpenAd; idling afterwards lets the replacement load.
        assertNull(AdsTest.openAd(main.ads));
        shadowOf(Looper.getMainLooper()).idle();

        // With ShowOP false, the return shows nothing and the loaded ad stays held.
        Main.ShowOP = false;
        backToTheForeground(controller);
        assertFalse(AdsTest.ads().contains("AppOpenAd shown"));
        assertNotNull(AdsTest.openAd(main.ads));
    }
}
