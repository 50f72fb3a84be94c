/*
 * Builds a football jersey preview from asset images and text, then renders it to a PNG that is
 * saved to the gallery or shared. onCreate wires three tabs: the first two fill a horizontal
 * gallery from the asset folders st0 and st1, and the third opens a dialog that picks the font and
 * text colour for the name and number fields. Tapping a gallery item loads the jersey and club
 * images that share that index. The save and share buttons record the pending action in choise and
 * go through checkAndrequestPermission; onRequestPermissionsResult calls that method again once
 * access is granted, so the action runs after permission. The bg list feeds ImageAdapter, and the
 * saved flag decides whether the interstitial ad is shown.
 */
package com.vallatia.football.jersey.maker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.github.dhaval2404.colorpicker.ColorPickerDialog;
import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.football.jersey.maker.ads.AdmobAds;
import com.vallatia.football.jersey.maker.databinding.CcreatorBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class Ccreator extends Activity {
    /**
     * Static, so all instances share one binding and each onCreate overwrites it; the static
     * colours clr and sclr and resizeimage likewise outlive a single activity instance.
     */
    public static CcreatorBinding ccreatorBinding;
    /**
     * Holds the name and number fields, set in onCreate; settxtcolor walks this array, so it must
     * not run before onCreate.
     */
    private EditText[] editTexts;
    /**
     * Titles and icons are paired by index when the tabs are built; tab indexes 0 and 1 double as
     * the folder suffixes st0 and st1, and index 2 opens the text dialog.
     */
    private String[] title = {"T-SHIRT", "CLUB", "FONT & COLOR"};
    private Integer[] icon = {R.drawable.tshirt, R.drawable.soccer, R.drawable.theme};
    /**
     * style lists the file names under assets/font, indexed like the spinner position kept in pos;
     * bg lists the file names of the folder the gallery shows, and ImageAdapter reads its length
     * and entries.
     */
    String[] style;
    String[] bg;
    int size;
    Drawable images1;
    String ImagePath;
    View view;
    float degree = 45.0F;

    TextAdapter adapter;

    final Context context = this;
    RelativeLayout rel;
    /**
     * Folder for saves below Android Q: external storage root, a separator, then the app name;
     * SaveBackground writes there.
     */
    StringBuilder sb;
    int width, height;
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageAdapter mAdapter;
    List<Bitmap> pics_frame;


    /**
     * Drops ownphoto's cached drawing and its disappearing children, then hints the VM to collect;
     * only onActivityResult with request code 30 calls it.
     */
    private void releaseDrawingCache() {

        ccreatorBinding.ownphoto.clearDisappearingChildren();
        ccreatorBinding.ownphoto.destroyDrawingCache();
        System.gc();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tick callbacks are ignored; after one second GetnewFrame's scan of Frame1 sizes lyt to
        // the non-transparent area of the jersey, centred, so the scan runs on the drawn image
        // rather than during creation.
        new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                ccreatorBinding.lyt.setLayoutParams(GetnewFrame());
            }
        }.start();
        // Runs on every resume, including the first one right after onCreate, which has already
        // loaded both ads once.
        ads.ShowBanner();
        ads.requestNewInterstitial();
    }


    private String[] colors = {
            // colors array
            "#47380b", "#ffe28c", "#ffe28c", "#c5f850", "#50442a",
            "#fff200", "#f5f5f5",
            "#ffffff", "#f4f4f5",
            "#ffffff", "#ffffff", "#ffffff",
            "#ffffff", "#f6f6f6",
            "#fafafa", "#cefb09",
            "#ffffde", "#d8d8d8",
            "#fff601", "#ffe400",
            "#e8fbff", "#fdebd1",
            "#00ffea", "#fbfd00",
            "#1e41af", "#01e9db",
            "#ffffff", "#ffffff",
            "#ffffff", "#ffffff",
            "#f7d100", "#ffffff",
            "#ffffff", "#ffffff",
            "#ffffff", "#ffffff",
            "#5d512c"
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before any content is set, otherwise Android
        // throws; it is placed even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        ccreatorBinding = CcreatorBinding.inflate(getLayoutInflater());
        setContentView(ccreatorBinding.getRoot());
        // Built right after the binding is inflated because settxtcolor relies on this array.
        editTexts = new EditText[]{ccreatorBinding.name, ccreatorBinding.num};
        // Lays the content under a transparent status bar.
        settbcolor();

        // Chooses permissions by API level: above S_V2 only READ_MEDIA_IMAGES, from Q through S_V2
        // read storage, below Q read and write storage; checkAndrequestPermission and the retry
        // dialogs all request this array.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            Permission = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        // Defaults to 0 when the launching intent carries no "idimg" extra.
        imgid = getIntent().getIntExtra("idimg", 0);

        for (int i = 0; i < title.length; i++) {
            // Passing false adds each tab unselected, so getSelectedTabPosition stays -1 until the
            // user taps one, while bg already lists st0.
            ccreatorBinding.tab.addTab(ccreatorBinding.tab.newTab().setText(title[i]).setIcon(icon[i]), false);

        }


        // Both st0 and st1 need at least one entry; an empty folder makes [0] throw
        // ArrayIndexOutOfBoundsException, which this catch for IOException does not handle.
        try {
            style = getAssets().list("font");
            bg = getAssets().list("st0");
            ccreatorBinding.Frame1.setImageBitmap(getBitmapFromAssets("st0/" + getAssets().list("st0")[0]));
            ccreatorBinding.clb.setImageBitmap(getBitmapFromAssets("st1/" + getAssets().list("st1")[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }

        mAdapter = new ImageAdapter(context);

        ccreatorBinding.ga.setAdapter(mAdapter);
        ccreatorBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs 0 and 1 relist bg from st0 or st1 and install a fresh adapter so the
                // gallery redraws with that folder; the adapter's plain names are resolved against
                // the same selected tab. Tab 2 hides the gallery and opens the text dialog.
                if (ccreatorBinding.tab.getSelectedTabPosition() != 2) {
                    ccreatorBinding.ga.setVisibility(View.VISIBLE);
                    try {
                        bg = context.getAssets().list("st" + ccreatorBinding.tab.getSelectedTabPosition());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mAdapter = new ImageAdapter(context);

                    ccreatorBinding.ga.setAdapter(mAdapter);

                } else {
                    ccreatorBinding.ga.setVisibility(View.GONE);
                    OpenDialog();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping an image tab again toggles the gallery between shown and gone; the text
                // tab reopens the dialog each time.
                if (ccreatorBinding.tab.getSelectedTabPosition() != 2) {
                    if (!ccreatorBinding.ga.isShown()) {
                        ccreatorBinding.ga.setVisibility(View.VISIBLE);
                    } else {
                        ccreatorBinding.ga.setVisibility(View.GONE);
                    }
                } else {
                    OpenDialog();
                }
            }
        });


        sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().toString());
        sb.append(File.separator);
        sb.append(this.getString(R.string.app_name));
        rel = findViewById(R.id.home);


        pics_frame = new ArrayList<Bitmap>();


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Sets the left margin to minus half the screen width, for example -540 px on a 1080 px
        // wide display, and keeps the other three margins.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ccreatorBinding.ga.getLayoutParams();
        mlp.setMargins(-(metrics.widthPixels / 2), mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);


        Display display = getWindowManager().getDefaultDisplay();

        height = display.getHeight();

        width = display.getWidth();

        // Screen width minus 20 px, for example 1060 on a 1080 px wide display.
        maxResolution = width - 20;


        // The banner and the first interstitial are loaded here; onResume loads them again.
        ads = new AdmobAds(Ccreator.this, ccreatorBinding.adView);
        ads.ShowBanner();
        ads.requestNewInterstitial();


        ccreatorBinding.ga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Only drops the reference before asking for a collection.
                if (images1 != null) {
                    images1 = null;
                    System.gc();
                }
                ccreatorBinding.Frame1.refreshDrawableState();
                ccreatorBinding.clb.refreshDrawableState();


                try {
                    // Index i picks st0[i] and st1[i] whatever tab is selected, so the two folders
                    // are paired by listing order; st1 must have an entry at every index the
                    // gallery offers, else the uncaught out-of-bounds exception ends the click.
                    ccreatorBinding.Frame1.setImageBitmap(getBitmapFromAssets("st0/" + getAssets().list("st0")[i]));
                    ccreatorBinding.clb.setImageBitmap(getBitmapFromAssets("st1/" + getAssets().list("st1")[i]));

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


        ccreatorBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choise is stored before the permission check because the action may only run
                // later, from onRequestPermissionsResult; below M there are no runtime
                // permissions, so sharing runs at once.
                choise = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndrequestPermission();
                } else {
                    try {
                        Share();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        ccreatorBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow with choise 2; the direct pre-M branch shows the toast but never sets
                // saved, so the interstitial in checkAndrequestPermission and the back-press check
                // are not affected by it.
                choise = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndrequestPermission();
                } else {
                    try {
                        if (saveImage() != null) {
                            MotionToast.Companion.darkToast(Ccreator.this,
                                    "Hurray success \ud83d\ude0d",
                                    "Save Completed successfully!",
                                    MotionToastStyle.SUCCESS,
                                    MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION,
                                    ResourcesCompat.getFont(Ccreator.this, R.font.helvetica_regular));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        });

    }

    public void Share() throws IOException {
        // Saves the picture first so the chooser gets its URI as EXTRA_STREAM; every share
        // therefore also leaves a copy in the gallery.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, saveImage());
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    private Uri saveImage() throws IOException {
        // Renders ownphoto, not just Frame1, so the saved picture holds everything the user
        // composed inside that view.
        ccreatorBinding.Frame1.invalidate();
        Bitmap bitmap = save(ccreatorBinding.ownphoto);
        // The name is the app name, an underscore, the current milliseconds and ".png", so two
        // saves in different milliseconds never clash.
        String filename = getResources().getString(R.string.app_name).concat("_" + System.currentTimeMillis() + ".png");
        Uri uri = null;

        // From Q on, the image goes through MediaStore into Pictures/<app name> without direct
        // file access, and the row URI from insert is what the caller receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getResources().getString(R.string.app_name));
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            OutputStream fos = resolver.openOutputStream(uri);
            // PNG is lossless, so the quality argument 100 has no effect for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } else {
            // Below Q, SaveBackground writes the file and returns its path; from M on, the URI
            // comes from FileProvider with authority "<package>.provider", which must match a
            // provider declared for this folder or getUriForFile throws IllegalArgumentException;
            // below M a plain file URI is enough.
            File imagesDir = new File(SaveBackground(bitmap));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String authorities = context.getApplicationContext().getPackageName() + ".provider";
                uri = FileProvider.getUriForFile(context, authorities, imagesDir);

            } else {
                uri = Uri.fromFile(imagesDir);
            }

        }

        return uri;
    }


    /**
     * Writes the bitmap as a PNG under the folder in sb, asks the media scanner to index it and
     * returns the absolute path; only saveImage below Q calls it.
     */
    public String SaveBackground(Bitmap bitmap) {
        FileOutputStream fos = null;
        File log = new File(sb.toString());
        if (log.isDirectory()) {
            // File.delete only removes an empty directory; if the folder already holds images it
            // stays, mkdir leaves it as is, and the new file is added beside them.
            log.delete();
        }
        log.mkdir();
        // This name omits the underscore used by the MediaStore branch: app name, milliseconds,
        // ".png".
        String name = new StringBuilder(getString(R.string.app_name)).append(
                System.currentTimeMillis()).append(
                ".png").toString();
        try {
            fos = new FileOutputStream(new File(log, name));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        // The returned path is rebuilt from sb and name, so it names the same file as new
        // File(log, name).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sb.toString());
        stringBuilder.append(File.separator);
        stringBuilder.append(name);
        try {
            fos.flush();
            fos.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The scan lets gallery apps see the file; its callback is empty and the method returns
        // before the scan finishes.
        MediaScannerConnection.scanFile(this, new String[]{stringBuilder.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });

        return stringBuilder.toString();
    }

    /**
     * 1 means share and 2 means save; set by the button handlers right before
     * checkAndrequestPermission and read only once every permission is granted.
     */
    int choise;

    /**
     * Either runs the pending choise action when all of Permission is granted, or starts a request
     * whose result comes back in onRequestPermissionsResult.
     */
    private void checkAndrequestPermission() {
        boolean Granted = true;
        boolean check = false;
        // Granted turns false if any permission is missing; check turns true if a missing one has
        // no rationale to show, which Android reports both before the first request and after a
        // permanent denial.
        for (String perm : Permission) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                Granted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {

                    check = true;
                }

            }
        }

        if (!Granted) {

            // When every missing permission has a rationale, a non-cancelable explanation comes
            // first and its OK button sends the request; otherwise the request goes out at once.
            if (!check) {

                //Dialog Explanation

                new AlertDialog.Builder(this)

                        .setTitle("Permissions Explanation ")
                        .setMessage("This App Need Storage permission to open or save pictures to your gallery.")
                        .setPositiveButton("Ok ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(Ccreator.this, Permission, PERMISSION_REQUEST_CODE);
                            }
                        })

                        .setCancelable(false).create().show();
            } else {
                ActivityCompat.requestPermissions(this, Permission, PERMISSION_REQUEST_CODE);
            }

        }

        else {
            switch (choise) {

                case 1:

                    try {
                        Share();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case 2:

                    try {
                        if (saveImage() != null) {
                            MotionToast.Companion.darkToast(this,
                                    "Hurray success \ud83d\ude0d",
                                    "Save Completed successfully!",
                                    MotionToastStyle.SUCCESS,
                                    MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION,
                                    ResourcesCompat.getFont(this, R.font.helvetica_regular));

                            // saved becomes true after the first successful save on this path, so
                            // the interstitial appears once here, and onBackPressed skips its own
                            // ad from then on.
                            if (!saved) {
                                ads.ShowInterstitial();
                                saved = true;
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

            }

        }
    }


    /**
     * Filled in onCreate by API level and requested as a whole each time.
     */
    String Permission[];

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Ignores results for other request codes and the empty result Android delivers when a
        // request is interrupted.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && permissions.length == grantResults.length) {
            boolean APPGranted = true;
            boolean check = false;
            String permsDenied = "";

            for (int i = 0; i < permissions.length; i++) {


                // A denied permission clears APPGranted; if Android also offers no rationale for
                // it, it counts as permanently denied and its short name is collected.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {

                    APPGranted = false;

                    //check if the permission is denied permanently
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        // For example "android.permission.READ_MEDIA_IMAGES" becomes
                        // "READ_MEDIA_IMAGES/", and the collected names appear in the settings
                        // dialog.
                        permsDenied += permissions[i].replace("android.permission.", "").concat("/");
                        check = true;
                    }
                }
            }

            if (APPGranted) {
                // All Permissions Are Allowed Do Your Action

                checkAndrequestPermission();

            } else {

                if (!check) {

                    // Denied, but the permission can still be requested again
                    new AlertDialog.Builder(this)
                            .setTitle("Permissions Denied")
                            .setMessage("Without this permissions this app is enable to open or save pictures to your gallery" +
                                    " , Are your sure you want to deny this permission ?")

                            .setPositiveButton("Re-Try", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The retry request comes back to this method, so the user can
                                    // loop until granting or choosing deny.
                                    ActivityCompat.requestPermissions(Ccreator.this, Permission, PERMISSION_REQUEST_CODE);
                                }
                            })
                            .setNegativeButton("I'm Sure , Deny", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();

                } else {
                    // Denied permanently, only the app settings can grant it now
                    new AlertDialog.Builder(this)

                            .setTitle("Permissions Denied")
                            .setMessage("You have forcefully denied some of the required permissions " +
                                    "( " + permsDenied + " )for this action. " +
                                    "Please open settings, go to permissions and allow them.")
                            .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The URI "package:<package name>" opens this app's details
                                    // page; NEW_TASK starts settings in its own task.
                                    Intent i = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }

            }
        }
    }


    /**
     * clr is the text colour applied by the dialog's OK button and starts black; sclr starts
     * opaque grey; both are static, so choices carry over to later instances in the same process.
     */
    static int clr = Color.parseColor("#000000");
    static int sclr = Color.parseColor("#FF8C8C8C");
	float Orientation;
	int imageheight;
	int pos;
    int imgid;
    public AdmobAds ads;
    /**
     * Set after the first save through the permission path; checked there and in onBackPressed to
     * limit interstitials.
     */
    boolean saved = false;
    int currenteffect = 0;
    public static Bitmap resizeimage;

    /**
     * Returns the smallest sub-bitmap holding every pixel with alpha above 0, or null if none
     * exists; for example, opaque pixels only at (2,3) and (5,6) give a crop from (2,3) that is 4
     * by 4.
     */
    Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // Pixels are ARGB ints, so the top byte is alpha; 0x80FF0000 shifted right by 24
                // sign-extends to 0xFFFFFF80, and masking with 255 leaves 128.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // With no visible pixel, maxX and maxY stay -1 while the minimums stay at the bitmap size,
        // so this test catches a fully transparent image.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    float maxResolution = 0;
    int imagwidth;

    /**
     * Measures Frame1's visible jersey and returns layout params of that size centred in the
     * parent, or null when Frame1 has no drawable or draws nothing visible; onResume applies the
     * result to lyt.
     */
    FrameLayout.LayoutParams GetnewFrame() {
        if (ccreatorBinding.Frame1.getDrawable() != null) {
            ccreatorBinding.Frame1.invalidate();
            // The drawing cache is enabled and built so getDrawingCache returns Frame1 as it is
            // drawn at its laid-out size; the cache stays enabled afterwards.
            ccreatorBinding.Frame1.setDrawingCacheEnabled(true);
            ccreatorBinding.Frame1.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(Bitmap.createBitmap(ccreatorBinding.Frame1.getDrawingCache()));
            int minX = bitmap.getWidth();
            int minY = bitmap.getHeight();
            int maxX = -1;
            int maxY = -1;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    int alpha = (bitmap.getPixel(x, y) >> 24) & 255;
                    if (alpha > 0)   // pixel is not 100% transparent
                    {
                        if (x < minX)
                            minX = x;
                        if (x > maxX)
                            maxX = x;
                        if (y < minY)
                            minY = y;
                        if (y > maxY)
                            maxY = y;
                    }
                }
            }
            if ((maxX < minX) || (maxY < minY))
                return null;
            // Only the box size is used, not its offset, for example a box from x 10 to 309 and y
            // 20 to 419 gives 300 by 400, and the CENTER gravity positions it.
            return new FrameLayout.LayoutParams((maxX - minX) + 1, (maxY - minY) + 1,
                    Gravity.CENTER);
        } else
            return null;
    }


    /**
     * Backs the gallery with the file names in bg; each view decodes its image anew from the
     * selected tab's folder.
     */
    class ImageAdapter extends BaseAdapter {
        private Context context;
        int imageBackground;

        public ImageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads bg on every call; a tab change replaces bg and also installs a new adapter, so
            // the count and the images stay in step.
            return bg.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new 200 by 200 px ImageView is made on every call, ignoring convertView, so
            // scrolling decodes each bitmap again.
            ImageView imageView = new ImageView(context);
            try {
                imageView.setImageBitmap(getBitmapFromAssets(bg[position]));
            } catch (IOException e) {
                e.printStackTrace();
            }
            imageView.setLayoutParams(new Gallery.LayoutParams(200, 200));
            // imageBackground stays 0 unless something sets it, and resource id 0 removes any
            // background.
            imageView.setBackgroundResource(imageBackground);
            return imageView;
        }

    }

    public void settbcolor() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A name without a slash is treated as a file in the folder of the currently selected tab, st0
     * while no tab is selected, as bg lists st0 then. A name with a slash is taken as a full asset
     * path. decodeStream yields null for data it cannot decode.
     */
    public Bitmap getBitmapFromAssets(String fileName) throws IOException {
        // Opened streams are closed right after decoding; if decoding throws first, the stream is
        // left open.
        AssetManager am = getAssets();
        InputStream is = null;
        // plain file names are resolved in the selected tab's folder, st0 before any tab is selected
        if (!fileName.contains("/")) {
            is = am.open("st" + Math.max(0, ccreatorBinding.tab.getSelectedTabPosition()) + "/" + fileName);
        } else {
            is = am.open(fileName);
        }

        Bitmap bitmap = BitmapFactory.decodeStream(is);
        is.close();

        return bitmap;
    }

    /**
     * Draws the view and its children into a new ARGB_8888 bitmap of the view's current size; the
     * view must already be laid out, since createBitmap throws on zero width or height.
     */
    Bitmap save(View view) {
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        return bmp;
    }


    /**
     * parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on anything else, leaving fields already coloured changed.
     */
    public void settxtcolor(String color) {
        for (EditText editText : editTexts) {
            editText.setTextColor(Color.parseColor(color));
        }
    }

    ImageButton mIbtn_color_Shad;
    ImageButton mIbtn_color_text;
    Spinner mSpinner_text_style;
    String txt;

    /**
     * Shows the non-cancelable text dialog: the spinner previews each font in style, the colour
     * button picks clr, and only OK applies colour and font to both text fields.
     */
    public void OpenDialog() {
        final Dialog dialog = new Dialog(this);
        txt = "Your Name";
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogDrawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(dialogDrawable);
        dialog.setContentView(R.layout.text_custom_dialog);
        dialog.setCancelable(false);
        dialog.setTitle("Text Appearance");
        dialog.show();

        mSpinner_text_style = dialog.findViewById(R.id.spinner_text_style);
        mIbtn_color_text = dialog.findViewById(R.id.ibtn_color_text);


        RadioGroup radio = dialog.findViewById(R.id.radio);

        // Each row renders the word NAME in its own font, so the list is a live preview of the
        // asset fonts.
        this.adapter = new TextAdapter(Ccreator.this,
                R.layout.spinner_row, style);
        mSpinner_text_style.setAdapter(adapter);
        mSpinner_text_style
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // pos keeps the last spinner index even across dialog openings, and OK
                        // uses it as the index into style.
                        pos = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


        // The button starts out showing the current clr so the user sees the colour OK will apply.
        mIbtn_color_text.setBackgroundColor(clr);
        mIbtn_color_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog(1);


            }
        });


        Button mBtn_cancel = dialog.findViewById(R.id.btn_cancel);
        mBtn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        Button mBtn_ok = dialog.findViewById(R.id.btn_ok);
        // Cancel only closes the dialog, yet a colour picked before it is already stored in clr
        // and will be applied on the next OK.
        mBtn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ccreatorBinding.name.setTextColor(clr);
                ccreatorBinding.num.setTextColor(clr);
                Typeface typeface = Typeface.createFromAsset(getAssets(),
                        "font/" + style[pos]);
                ccreatorBinding.name.setTypeface(typeface);
                ccreatorBinding.num.setTypeface(typeface);
                dialog.dismiss();
            }
        });


    }

    /**
     * Operation 1 stores the pick in clr and paints the text colour button; 2 stores it in sclr
     * and paints mIbtn_color_Shad; other values change nothing.
     */
    public void showColorPickerDialog(int operation) {
        new ColorPickerDialog
                .Builder(this)
                .setTitle("Pick Theme")
                .setColorShape(ColorShape.SQAURE)
                .setDefaultColor(R.color.color1)
                .setColorListener(new ColorListener() {
                    @Override
                    public void onColorSelected(int color, String colorHex) {
                        switch (operation) {
                            case 1:
                                clr = color;
                                mIbtn_color_text.setBackgroundColor(color);
                                break;
                            case 2:
                                sclr = color;
                                mIbtn_color_Shad.setBackgroundColor(color);
                                break;
                        }

                    }

                })
                .show();

    }

    /**
     * super runs first, finishing the activity; the interstitial then shows only if no save has
     * set saved.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!saved) {
            ads.ShowInterstitial();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 30 frees the drawing cache; any other result is ignored.
        if (requestCode == 30) {
            releaseDrawingCache();
        }

    }

    /**
     * Spinner adapter whose closed view and drop-down rows both come from getCustomView.
     */
    public class TextAdapter extends ArrayAdapter<String> {

        public TextAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a fresh row for each call without reusing convertView, hence the ViewHolder
         * lint suppression, and loads the typeface from assets each time.
         */
        public View getCustomView(int position, View convertView,
                                  ViewGroup parent) {
            LayoutInflater mInflater = getLayoutInflater();
            @SuppressLint("ViewHolder") View customView = mInflater.inflate(R.layout.spinner_row,
                    parent, false);

            TextView txt_textStyle = customView
                    .findViewById(R.id.textView1);
            txt_textStyle.setText("NAME");

            Typeface typeface = Typeface.createFromAsset(getAssets(),
                    "font/" + style[position]);
            txt_textStyle.setTypeface(typeface);

            return customView;
        }

    }

}
