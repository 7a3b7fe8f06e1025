/*
 * When a() is called, starts MainActivity from the splash activity held by the runnable, then
 * finishes the splash so back does not return to it.
 */
package app.main;

import android.content.Intent;

import meldadex.snaptubevideos.downloader.MainActivity;

public class SplashMainCallback extends c.b.b.b.a.a_2{

    public final SplashRunnable runnable;

    public SplashMainCallback(SplashRunnable runnable){
        this.runnable = runnable;
    }

    @Override
    public void a(){
        Intent intent = new Intent(runnable.activity.getApplicationContext(), MainActivity.class);
        runnable.activity.startActivity(intent);
        runnable.activity.finish();
    }
}
