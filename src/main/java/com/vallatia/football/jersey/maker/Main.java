package com.vallatia.football.jersey.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.vallatia.football.jersey.maker.ads.AdmobAds;
import com.vallatia.football.jersey.maker.databinding.MainBinding;

/**
 * The start screen. It runs the consent check, leads to the editor and to the privacy options.
 */
public class Main extends Activity {
    /**
     * While set, the app coming back to the foreground shows an app-open ad.
     */
    public static boolean ShowOP = false;
    public static MainBinding mainBinding;
    public AdmobAds ads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mainBinding = MainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        ads = new AdmobAds(Main.this, mainBinding.adView);
        ads.CheckEea(true);
        ShowOP = true;

        mainBinding.crbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An app-open ad may come first; the editor starts once it closes.
                ads.ShowOpenAds(new Intent(Main.this, Ccreator.class));
            }
        });

        mainBinding.BtnGdpr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ads.showGdpr(Main.this);
            }
        });
    }
}
