/*
 * Lets RecyclerTouchListener ask its activity for an ad after starting a download.
 */
package app.main.core;

/**
 * What the browser's download list asks of the activity that hosts it.
 */
public interface AppCallback {
    void showAd();
}
