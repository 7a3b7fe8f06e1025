/*
 * Acts only when an interstitial is dismissed, reloading the ad held by the helper it was built
 * with; that helper's interstitialAd must be set by then.
 */
package app.main.core.ads;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdCloseListener implements InterstitialAdListener {
    public final InterstitialHelper helper;

    public AdCloseListener(InterstitialHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        // A shown ad is spent, so the next one is loaded for the next download.
        helper.interstitialAd.loadAd();
    }
}
