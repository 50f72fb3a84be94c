/*
 * Drives the jersey editor Ccreator end to end under Robolectric. The tests pick shirts and badges
 * from the gallery and style the name and number in the font dialog. They save and share the
 * design through the media store, and walk the storage permission dialogs and the rules for when
 * interstitials show. Each test reaches the editor through AppTest.openEditor and reads its views
 * through the static Ccreator.ccreatorBinding. Saving needs MediaProvider registered under the
 * media authority and the permission granted. Helpers here set the rationale flag, answer
 * permission requests and count interstitial shows in the MobileAds log.
 */
package com.vallatia.football.jersey.maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.vallatia.football.jersey.maker.databinding.CcreatorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The permission the editor asks for at the SDK level these tests run at, as
     * permissionSetFollowsTheSdkLevel shows.
     */
    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap asset(String path) throws IOException {
        // Decodes the same asset file the editor shows, so a pixel comparison with sameAs tells
        // which asset a view displays.
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path));
    }

    private static boolean shows(ImageView view, String path) throws IOException {
        // Expects a BitmapDrawable; any other drawable throws ClassCastException and fails the
        // test.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().sameAs(asset(path));
    }

    private static void rationale(boolean show) {
        // Sets what shouldShowRequestPermissionRationale returns for the media permission. True
        // leads to the explanation dialog first; false leads to a direct request.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(MEDIA, show);
    }

    private static long interstitialsShown() {
        // Counts show entries in the MobileAds log over the whole test, since these tests never
        // clear it.
        return ShadowLog.getLogsForTag("MobileAds").stream()
                .filter(log -> log.msg.equals("InterstitialAd shown")).count();
    }

    private static void answer(Ccreator editor, int result) {
        // Hands the editor an answer for the media permission under request code 1, then idles so
        // any save or dialog it triggers has run.
        editor.onRequestPermissionsResult(1, new String[]{MEDIA}, new int[]{result});
        idle();
    }

    @Test
    public void opensWithFirstShirtAndBadgeAndShirtsInTheGalleryBeforeAnyTab() throws IOException {
        AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        // The editor opens with the first shirt in Frame1 and the first badge in clb.
        assertTrue(shows(b.Frame1, "st0/1.png"));
        assertTrue(shows(b.clb, "st1/1.png"));
        assertEquals(3, b.tab.getTabCount());
        assertEquals("FONT & COLOR", b.tab.getTabAt(2).getText());
        assertNotNull(b.tab.getTabAt(0).getIcon());
        // No tab is selected yet (position -1), but the gallery already shows shirts: item 1 is
        // st0/2.png.
        assertEquals(-1, b.tab.getSelectedTabPosition());
        assertEquals(View.VISIBLE, b.ga.getVisibility());
        assertTrue(shows((ImageView) b.ga.getAdapter().getView(1, null, b.ga), "st0/2.png"));
        assertNotNull(b.adView.getResponseInfo());
    }

    @Test
    public void shirtTabListsShirtsAndPicksShirtWithItsBadge() throws IOException {
        AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        b.tab.getTabAt(0).select();
        assertEquals(View.VISIBLE, b.ga.getVisibility());
        // Two shirts in the assets give two gallery items.
        assertEquals(2, b.ga.getAdapter().getCount());
        assertTrue(shows((ImageView) b.ga.getAdapter().getView(1, null, b.ga), "st0/2.png"));
        // Picking item 1 sets shirt st0/2.png together with badge st1/2.png, so index n of st0
        // goes with index n of st1.
        b.ga.performItemClick(null, 1, 1);
        assertTrue(shows(b.Frame1, "st0/2.png"));
        assertTrue(shows(b.clb, "st1/2.png"));
        // Selecting the already selected tab hides the gallery, and selecting it once more shows
        // it again: reselecting toggles.
        b.tab.getTabAt(0).select();
        assertEquals(View.GONE, b.ga.getVisibility());
        b.tab.getTabAt(0).select();
        assertEquals(View.VISIBLE, b.ga.getVisibility());
    }

    @Test
    public void clubTabListsBadgesAndPicksTheShirtPairedWithTheBadge() throws IOException {
        AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        // The club tab fills the gallery with badges; picking badge 1 also sets its paired shirt
        // st0/2.png.
        b.tab.getTabAt(1).select();
        assertTrue(shows((ImageView) b.ga.getAdapter().getView(0, null, b.ga), "st1/1.png"));
        b.ga.performItemClick(null, 1, 1);
        assertTrue(shows(b.Frame1, "st0/2.png"));
        assertTrue(shows(b.clb, "st1/2.png"));
    }

    private static Dialog openFontDialog(CcreatorBinding b) {
        // The third tab opens the font and colour dialog, taken as the newest dialog.
        b.tab.getTabAt(2).select();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void pickColour(Dialog dialog, int swatch) {
        // Opens the colour picker from the dialog and clicks the swatch at that child index; the
        // click must also close the picker. Swatch 3 gives red, as the next test asserts.
        dialog.findViewById(R.id.ibtn_color_text).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ViewGroup) shadowOf(picker).getView()).getChildAt(swatch).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void fontDialogAppliesFontAndColourOnOk() throws IOException {
        Ccreator editor = AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        Dialog dialog = openFontDialog(b);
        Spinner spinner = dialog.findViewById(R.id.spinner_text_style);
        // The spinner has one entry per file in assets/font, and entry 1 shows the text NAME.
        assertEquals(editor.getAssets().list("font").length, spinner.getAdapter().getCount());
        assertEquals("NAME", ((TextView) spinner.getAdapter().getView(1, null, spinner)).getText().toString());
        pickColour(dialog, 3);
        spinner.setSelection(1);
        idle();
        Typeface before = b.name.getTypeface();
        // Colour and font only take effect on OK: then name and number both get red and the same
        // new typeface.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Color.RED, b.name.getCurrentTextColor());
        assertEquals(Color.RED, b.num.getCurrentTextColor());
        assertNotEquals(before, b.name.getTypeface());
        assertEquals(b.name.getTypeface(), b.num.getTypeface());

        // Reselecting the tab builds a new dialog rather than reusing the old one.
        assertNotEquals(dialog, openFontDialog(b));
        // settxtcolor parses a #RRGGBB string and colours name and number together: #00FF00 gives
        // Color.GREEN.
        editor.settxtcolor("#00FF00");
        assertEquals(Color.GREEN, b.name.getCurrentTextColor());
        assertEquals(Color.GREEN, b.num.getCurrentTextColor());
    }

    @Test
    public void fontDialogCancelAppliesNothing() {
        AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        int colour = b.name.getCurrentTextColor();
        Typeface typeface = b.name.getTypeface();
        Dialog dialog = openFontDialog(b);
        pickColour(dialog, 5);
        // Cancel after picking a colour leaves both colour and typeface as they were.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(colour, b.name.getCurrentTextColor());
        assertEquals(typeface, b.name.getTypeface());
    }

    @Test
    public void saveAsksForPermissionThenStoresThePngInPictures() throws IOException {
        // Registers MediaProvider under the media authority that MediaStore URIs use, so the
        // editor's inserts and file writes land in it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Ccreator editor = AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        b.name.setText("RONALDO");
        b.num.setText("7");
        idle();
        rationale(false);
        // With no rationale, save asks for the permission straight away and stores nothing before
        // it is granted.
        b.save.performClick();
        assertArrayEquals(new String[]{MEDIA}, shadowOf(editor).getLastRequestedPermission().requestedPermissions);
        assertTrue(MediaProvider.rows.isEmpty());
        // Granting before the answer arrives makes the recorded permission state agree with the
        // answer, which then runs the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        answer(editor, PackageManager.PERMISSION_GRANTED);

        assertEquals(1, MediaProvider.rows.size());
        assertEquals("Pictures/Football Jersey Maker",
                MediaProvider.rows.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/png", MediaProvider.rows.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The first insert gets id 1 from MediaProvider, so the saved image is read back from that
        // content URI.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        Bitmap saved = BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(uri));
        // save renders the ownphoto view to a bitmap; the stored file keeps its width and height.
        Bitmap design = editor.save(b.ownphoto);
        assertEquals(design.getWidth(), saved.getWidth());
        assertEquals(design.getHeight(), saved.getHeight());
        // Rendering again with empty text proves the file holds the typed name and number. Over
        // 100 pixels differ from the blank design and fewer than 10 from the design with text.
        b.name.setText("");
        b.num.setText("");
        idle();
        Bitmap blank = editor.save(b.ownphoto);
        assertTrue(differs(blank, saved) > 100);
        assertTrue(differs(design, saved) < 10);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Save Completed successfully!"));
        // The first save shows one interstitial.
        assertEquals(1, interstitialsShown());
    }

    /** How many pixels differ by more than a rounding step in any channel. */
    private static int differs(Bitmap a, Bitmap b) {
        // Expects both bitmaps to be the same size; a smaller b makes getPixel throw.
        int count = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                // Shifts 0, 8, 16 and 24 read the blue, green, red and alpha bytes of an ARGB
                // pixel; the break counts each pixel at most once.
                for (int shift = 0; shift < 32; shift += 8) {
                    // For example, red 200 against 204 differs by 4, which is over 3, so the pixel
                    // counts.
                    if (Math.abs(((p >> shift) & 255) - ((q >> shift) & 255)) > 3) {
                        count++;
                        break;
                    }
                }
            }
        }
        return count;
    }

    /** The editor with the media store a device has and the storage permission granted. */
    private static Ccreator openEditorAllowedToSave() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Ccreator editor = AppTest.openEditor();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        return editor;
    }

    @Test
    public void shareOpensAChooserForTheSavedPng() {
        Ccreator editor = openEditorAllowedToSave();
        // Share saves first, so one media row exists, and its content URI goes into an ACTION_SEND
        // wrapped in a chooser.
        Ccreator.ccreatorBinding.share.performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, MediaProvider.rows.size());
    }

    @Test
    public void permissionSetFollowsTheSdkLevel() {
        // At 35 only READ_MEDIA_IMAGES is asked for, at 29 only READ_EXTERNAL_STORAGE, and at 28
        // both read and write.
        assertArrayEquals(new String[]{MEDIA}, requestedAt(35));
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestedAt(29));
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestedAt(28));
    }

    private static String[] requestedAt(int sdk) {
        // The intent is built before SDK_INT is changed, so Main launches at the real level. Only
        // create then runs, and create fills Permission.
        Intent intent = AppTest.editorIntent(AppTest.launch());
        int real = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            return Robolectric.buildActivity(Ccreator.class, intent).create().get().Permission;
        } finally {
            // Restoring SDK_INT in finally keeps the faked level from leaking into later tests
            // even when create throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", real);
        }
    }

    @Test
    public void deniedWithRationaleExplainsThenOffersRetry() {
        Ccreator editor = AppTest.openEditor();
        rationale(true);
        // With a rationale, save opens the explanation first and requests nothing until its
        // positive button is pressed.
        Ccreator.ccreatorBinding.save.performClick();
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permissions Explanation ", shadowOf(explanation).getTitle().toString());
        assertNull(shadowOf(editor).getLastRequestedPermission());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(shadowOf(editor).getLastRequestedPermission());

        // A denial while the rationale still applies offers Re-Try, which makes a new request.
        answer(editor, PackageManager.PERMISSION_DENIED);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permissions Denied", shadowOf(denied).getTitle().toString());
        Button retry = denied.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Re-Try", retry.getText().toString());
        Object first = shadowOf(editor).getLastRequestedPermission();
        retry.performClick();
        idle();
        assertNotSame(first, shadowOf(editor).getLastRequestedPermission());
    }

    @Test
    public void deniedForGoodOffersTheAppSettings() {
        Ccreator editor = AppTest.openEditor();
        rationale(false);
        Ccreator.ccreatorBinding.save.performClick();
        assertNotNull(shadowOf(editor).getLastRequestedPermission());
        // With no rationale, a denial leads to a dialog that names the permission and sends the
        // user to settings.
        answer(editor, PackageManager.PERMISSION_DENIED);
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(denied).getMessage().toString().contains("READ_MEDIA_IMAGES/"));
        // Earlier started activities are cleared so the next one read is the settings intent.
        shadowOf(editor).clearNextStartedActivities();
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page opened is this app's own details page, addressed as package:<name>.
        assertEquals("package:" + editor.getPackageName(), settings.getData().toString());
    }

    @Test
    public void backBeforeSaveShowsAnInterstitial() {
        Ccreator editor = AppTest.openEditor();
        // Leaving the editor before any save shows an interstitial.
        editor.onBackPressed();
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void interstitialOnlyOnFirstSaveAndNotOnBackAfterIt() {
        Ccreator editor = openEditorAllowedToSave();
        Ccreator.ccreatorBinding.save.performClick();
        assertEquals(1, interstitialsShown());
        // A freshly loaded interstitial is held, yet neither the second save nor back shows it;
        // both saves still store a row.
        editor.ads.requestNewInterstitial();
        idle();
        assertNotNull(editor.ads.mInterstitialAd);
        Ccreator.ccreatorBinding.save.performClick();
        editor.onBackPressed();
        assertEquals(1, interstitialsShown());
        assertEquals(2, MediaProvider.rows.size());
    }

    @Test
    public void designAreaIsSizedToTheShirtsOpaqueBox() {
        AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        // Waiting a second lets posted layout work run, so Frame1 has its size and lyt has been
        // resized.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shirt is drawn at fitCenter: its 300 x 320 image, opaque over x 30..270, y 30..290.
        float scale = Math.min(b.Frame1.getWidth() / 300f, b.Frame1.getHeight() / 320f);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) b.lyt.getLayoutParams();
        // The opaque box spans 270 - 30 + 1 = 241 by 290 - 30 + 1 = 261 image pixels, scaled by
        // fitCenter; the 2 px tolerance covers rounding.
        assertEquals(241 * scale, params.width, 2);
        assertEquals(261 * scale, params.height, 2);
        assertEquals(Gravity.CENTER, params.gravity);
    }

    @Test
    public void resultCode30ClearsTheDesignsDrawingCache() {
        Ccreator editor = AppTest.openEditor();
        CcreatorBinding b = Ccreator.ccreatorBinding;
        b.ownphoto.buildDrawingCache();
        // Only result code 30 destroys ownphoto's drawing cache; 29 leaves it in place.
        editor.onActivityResult(29, 0, null);
        assertNotNull(b.ownphoto.getDrawingCache());
        editor.onActivityResult(30, 0, null);
        assertNull(b.ownphoto.getDrawingCache());
    }
}
