// Stand-in for the ads SDK's InterstitialAd: a load fills with a blank ad, a show closes it later.
package c.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    /** The ad's internal side (isLoaded a(), show b()); here the ad itself. */
    public final h_2 a = this;
    public a_2 listener;
    public boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public h_2(Context context) {
    }

    /** Sets the ad unit; the stand-in serves every unit alike. */
    public void a(String unitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads; the listener hears of it later, as from a server. */
    public void a(c_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /** Shows a loaded ad; it is closed later. */
    public void b() {
        if (loaded) {
            loaded = false;
            // Only the close callback follows a show here; the ads SDK also reports the ad opening
            // first.
            handler.post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}
