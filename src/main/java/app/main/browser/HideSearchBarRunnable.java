/*
 * Puts the browser's search button in its inactive state, gray-tinted and disabled, and hides the
 * suggestions view if it is showing. ShowSearchBarRunnable reverses the button changes but does
 * not bring the suggestions back.
 */
package app.main.browser;

import android.view.View;

import meldadex.snaptubevideos.downloader.sna.R;

public class HideSearchBarRunnable implements Runnable{

    public final BrowserFragment browser;

    public HideSearchBarRunnable(BrowserFragment browser){
        this.browser = browser;
    }

    @Override
    public void run(){
        BrowserFragment.getSearchButton(browser).setBackgroundTintList(browser.p().getColorStateList(R.color.dark_gray));
        BrowserFragment.getSearchButton(browser).setEnabled(false);

            if(BrowserFragment.getSuggestionsView(browser).getVisibility() == View.VISIBLE){
                BrowserFragment.getSuggestionsView(browser).setVisibility(View.GONE);
            }
    }
}
