/*
 * Runs the splash screen: it loads a full-screen ad with SplashLoadCallback as its listener and,
 * one second later, runs SplashRunnable with this activity. The native ad field is released in
 * onDestroy if it was set.
 */
package meldadex.snaptubevideos.downloader;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import b.a.a.m;
import b.r.O;

import c.b.b.b.a.b.j;
import c.b.b.b.a.c_2;
import c.b.b.b.a.h_2;

import app.main.SplashLoadCallback;
import app.main.SplashRunnable;

import meldadex.snaptubevideos.downloader.sna.R;

public class SplashActivity extends m
{
    public j nativeAd;
    public h_2 interstitialAd;

    public c_2 adRequest = new c_2.a_2().a();

    /**
     * Static accessor that gives splash helper classes the same request object used to load the
     * interstitial.
     */
    public static c_2 getAdRequest(SplashActivity activity)
    {
        return activity.adRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        O.c(this, "YOUR_SPLASH_ADMOB_APP_ID");

        interstitialAd = new h_2(this);
        interstitialAd.a("YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(adRequest);
        interstitialAd.a(new SplashLoadCallback(this));
        Handler handler = new Handler();
        // The delay is 1000 ms, counted from onCreate, before SplashRunnable runs on the main
        // thread.
        handler.postDelayed(new SplashRunnable(this), 1000);
    }

    @Override
    public void onDestroy() {
        // nativeAd may never be assigned, so destroy continues without it.
        if(nativeAd != null)
            nativeAd.a();
        super.onDestroy();
    }

}
