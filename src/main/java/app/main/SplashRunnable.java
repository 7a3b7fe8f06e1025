/*
 * Decides how the splash ends. If interstitialAd.a.a() returns true, it calls b() and leaves
 * opening MainActivity to the SplashMainCallback registered last. Otherwise it opens MainActivity
 * and finishes at once.
 */
package app.main;

import android.content.Intent;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.SplashActivity;

public class SplashRunnable implements Runnable{
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        if(activity.interstitialAd.a.a()){
            activity.interstitialAd.a.b();
        }
        else {
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        // Registered on both branches, after the branch has run.
        activity.interstitialAd.a(new SplashMainCallback(this));
    }
}
