/*
 * Posted by InterstitialAdListener.d(); run() calls b() on interstitialAd.a of that listener's
 * activity.
 */
package app.main;

public class ReloadAdRunnable implements Runnable {
    public final InterstitialAdListener listener;

    public ReloadAdRunnable(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.interstitialAd.a.b();
    }
}
