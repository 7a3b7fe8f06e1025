// Stand-in for the Facebook ads SDK's interstitial state.
package com.facebook.ads.internal;

import android.content.Context;
import android.util.Log;

public class by {
    public final ei f;
    public final Context c_4;
    public final bt d = new bt();
    public final Flags b_4 = new Flags();
    /** The controller, made on the first show. */
    public bw g;

    public by(ei f, Context context) {
        this.f = f;
        this.c_4 = context;
    }

    /** Reports an error. */
    public void a(int code, String message) {
        Log.w("FacebookAds", "error " + code + ": " + message);
    }

    public static class Flags {
        /** Set when the ad may not be shown. */
        public boolean b;
    }
}
