/*
 * Builds its ad object for the activity and sets it up entirely in the constructor, so a new
 * holder starts working as soon as it exists; AdsTest builds a fresh one after switching adMode.
 */
package app.main.core.ads;

import c.b.b.b.a.c_2;
import c.b.b.b.a.h_2;

import meldadex.snaptubevideos.downloader.MainActivity;

/**
 * Holds the interstitial that MainActivity.showAd shows when adMode is not "0".
 */
public class NativeAdHelper {
    public h_2 interstitialAd;

    public NativeAdHelper(MainActivity activity) {
        interstitialAd = new h_2(activity);
        interstitialAd.a("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(new c_2.a_2().a());
    }
}
