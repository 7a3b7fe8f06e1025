// Stand-in for the Facebook ads SDK's interstitial listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDismissed(InterstitialAd ad);
}
