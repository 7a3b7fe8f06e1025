/*
 * On d(), shows a long "Showing ad" toast and, 200 ms later, runs ReloadAdRunnable, which calls
 * b() on the activity's interstitialAd.a.
 */
package app.main;

import android.os.Handler;
import android.widget.Toast;

import meldadex.snaptubevideos.downloader.MainActivity;

public class InterstitialAdListener extends c.b.b.b.a.a_2 {

    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Toast.makeText(this.activity, "Showing ad", Toast.LENGTH_LONG).show();
        // new Handler() binds to the calling thread's Looper, so the runnable runs on that thread.
        new Handler().postDelayed(new ReloadAdRunnable(this), 200);
    }
}
