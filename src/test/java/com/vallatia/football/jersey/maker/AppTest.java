/*
 * Provides launch helpers for the other test classes and checks the launcher entry, the create
 * button and the view bindings. launch resolves Main through the package manager as a launcher
 * does. editorIntent clicks the create button and captures the intent it fires, and openEditor
 * hands that intent to Ccreator, so editor tests start along the same path a user takes. Each
 * helper idles the main looper so that consent and ad callbacks have run before it returns.
 */
package com.vallatia.football.jersey.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallatia.football.jersey.maker.databinding.CcreatorBinding;
import com.vallatia.football.jersey.maker.databinding.CreationBinding;
import com.vallatia.football.jersey.maker.databinding.MainBinding;
import com.vallatia.football.jersey.maker.databinding.RowcrBinding;
import com.vallatia.football.jersey.maker.databinding.SpinnerRowBinding;
import com.vallatia.football.jersey.maker.databinding.SplashBinding;
import com.vallatia.football.jersey.maker.databinding.TextCustomDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The activity the manifest declares as MAIN/LAUNCHER, started as a launcher would. */
    static Main launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Asking the package manager rather than naming Main checks that the manifest still marks
        // Main as the launcher; if another activity takes that role, the assertion fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Main.class.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, so the consent check in onCreate runs here.
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The editor as the create button on Main starts it. */
    static Ccreator openEditor() {
        Ccreator editor = Robolectric.buildActivity(Ccreator.class, editorIntent(launch())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** The intent that the create button on Main starts. */
    static Intent editorIntent(Main main) {
        // The click goes through ShowOpenAds, so the intent is only started after the app-open ad
        // it shows; idling lets that finish before the started activity is read.
        main.findViewById(R.id.crbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Ccreator.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void launcherShowsMainWithBannerAndCreateOpensTheEditor() {
        Main main = launch();
        // A response info on the banner means the banner loaded during launch.
        assertNotNull(Main.mainBinding.adView.getResponseInfo());
        editorIntent(main);
    }

    @Test
    public void everyBindingInflatesItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each line reads one view from its layout's binding, so a layout that loses that view
        // fails here.
        assertNotNull(CcreatorBinding.inflate(inflater).tab);
        assertNotNull(CreationBinding.inflate(inflater).lvlgrid);
        assertNotNull(MainBinding.inflate(inflater).crbtn);
        assertNotNull(RowcrBinding.inflate(inflater).img);
        assertNotNull(SpinnerRowBinding.inflate(inflater).textView1);
        assertNotNull(SplashBinding.inflate(inflater).LoadingAnim);
        assertNotNull(TextCustomDialogBinding.inflate(inflater).spinnerTextStyle);
    }

    @Test
    public void bindNamesTheMissingView() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.ccreator, null);
        // Removing ga from a freshly inflated layout makes bind fail with a NullPointerException
        // whose message ends with the missing view's id name.
        ViewGroup ga = root.findViewById(R.id.ga);
        ((ViewGroup) ga.getParent()).removeView(ga);
        try {
            CcreatorBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/ga"));
        }
    }
}
