/*
 * Returns the browser's search button to its active state: accent tint, enabled, and an expand_in
 * animation played on it. It undoes the tint and disabling done by HideSearchBarRunnable.
 */
package app.main.browser;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import meldadex.snaptubevideos.downloader.sna.R;

public class ShowSearchBarRunnable implements Runnable{

    public final BrowserFragment browser;

    public ShowSearchBarRunnable(BrowserFragment browser){
        this.browser = browser;
    }

    @Override
    public void run(){
        BrowserFragment.getSearchButton(browser).setBackgroundTintList(browser.p().getColorStateList(R.color.colorAccent));
        BrowserFragment.getSearchButton(browser).setEnabled(true);
        Animation show = AnimationUtils.loadAnimation(browser.f().getApplicationContext(), R.anim.expand_in);
        BrowserFragment.getSearchButton(browser).startAnimation(show);
    }
}
