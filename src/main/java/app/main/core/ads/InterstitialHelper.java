/*
 * Creates the Facebook interstitial for the activity and starts loading it at once, so an ad may
 * be ready by the first showAd.
 */
package app.main.core.ads;

import com.facebook.ads.InterstitialAd;

import meldadex.snaptubevideos.downloader.MainActivity;

/**
 * Holds the Facebook interstitial that MainActivity.showAd shows when adMode is "0".
 */
public class InterstitialHelper {
    public InterstitialAd interstitialAd;

    public InterstitialHelper(MainActivity activity) {
        interstitialAd = new InterstitialAd(activity, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();
    }
}
