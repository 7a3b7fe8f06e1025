// Stand-in for the Facebook ads SDK's interstitial controller: shows, and is dismissed later.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class bw {
    public final ei ad;
    public final by state;
    /** Set while a loaded ad waits to be shown. */
    public boolean c;

    public bw(ei ad, by state, Context context) {
        this.ad = ad;
        this.state = state;
    }

    public void e() {
        c = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            state.d.b_4 = bt.a_2.CREATED;
            if (ad.a.c != null) {
                ad.a.c.onInterstitialDismissed(ad.c);
            }
        });
    }
}
