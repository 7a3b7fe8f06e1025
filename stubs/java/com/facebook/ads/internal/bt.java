// Stand-in for the Facebook ads SDK's ad state machine.
package com.facebook.ads.internal;

import android.util.Log;

public class bt {
    public a_2 b_4 = a_2.CREATED;

    /** Moves a loaded ad to the next state; answers true (refused) in any other state. */
    public boolean a(a_2 next, String operation) {
        if (b_4 != a_2.LOADED) {
            Log.w("FacebookAds", operation + " refused in state " + b_4);
            return true;
        }
        b_4 = next;
        return false;
    }

    public enum a_2 {
        CREATED, LOADED, SHOWING
    }
}
