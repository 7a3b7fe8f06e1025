// Stand-in for the ads SDK's static helpers: initialisation, argument checks and logging.
package b.r;

import android.content.Context;
import android.util.Log;

public class O {
    /** Initialises the ads SDK; the stand-in has nothing to set up. */
    public static void c(Context context, String appId) {
    }

    public static void a(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
