// Stand-in for the Facebook ads SDK's InterstitialAd: a load fills with a blank ad.
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.ei;

public class InterstitialAd {
    public final ei a;

    public InterstitialAd(Context context, String placementId) {
        this.a = new ei(context, this);
    }

    public void loadAd() {
        a.load();
    }
}
