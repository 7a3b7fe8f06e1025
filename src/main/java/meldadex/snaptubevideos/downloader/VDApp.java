/*
 * Keeps the one Application object in the static instance field, along with a service intent for
 * DownloadManager and the back listener that MainActivity forwards back presses to.
 */
package meldadex.snaptubevideos.downloader;

import android.app.Application;
import android.content.Intent;

import meldadex.snaptubevideos.downloader.download_feature.DownloadManager;

public class VDApp extends Application {

    public Intent downloadIntent;
    public MainActivity.BackPressListener backListener;

    public Intent getDownloadIntent()
    {
        return downloadIntent;
    }

    public void setBackListener(MainActivity.BackPressListener backListener) {
        this.backListener = backListener;
    }

    public MainActivity.BackPressListener getBackListener()
    {
        return backListener;
    }

    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static VDApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The intent is built from the application context, so it is not tied to any activity.
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
    }
}
