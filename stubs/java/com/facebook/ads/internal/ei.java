// Stand-in for the Facebook ads SDK's interstitial implementation.
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ei {
    public final Listeners a = new Listeners();
    public final by b_4;
    public InterstitialAd c;

    public ei(Context context, InterstitialAd owner) {
        c = owner;
        b_4 = new by(this, context);
    }

    /** Loads a blank ad; it is LOADED a moment later, as from a server. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            b_4.d.b_4 = bt.a_2.LOADED;
            if (b_4.g != null) {
                b_4.g.c = true;
            }
        });
    }

    /** The ad that is shown. */
    public void a(InterstitialAd owner) {
        c = owner;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public static class Listeners {
        public InterstitialAdListener c;
    }
}
