package app.main;

import meldadex.snaptubevideos.downloader.SplashActivity;

/**
 * When this callback fires, it starts another load on the splash activity's interstitialAd with a
 * new request.
 */
public class SplashLoadCallback extends c.b.b.b.a.a_2{
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(){
        activity.interstitialAd.a(SplashActivity.getAdRequest(activity));
    }
}
