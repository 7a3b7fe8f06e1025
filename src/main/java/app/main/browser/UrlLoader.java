/*
 * Adds delayed loading to the browser fragment. An address asked for before the web view exists is
 * kept in pendingUrl and is loaded right after super.a builds the view. Only the latest such
 * address is kept.
 */
package app.main.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UrlLoader extends BrowserFragment {
    /**
     * Built together with the fragment but not installed here; attach() has to be called once the
     * view exists.
     */
    public BrowserTab browserTab = new BrowserTab(this);
    public String pendingUrl;

    /**
     * Loads the address now, or once the web view exists.
     */
    public void loadUrl(String url) {
        if (webView == null) {
            pendingUrl = url;
        } else {
            openQuery(this, url);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.a(inflater, container, savedInstanceState);
        if (pendingUrl != null) {
            openQuery(this, pendingUrl);
            // Cleared so that a later rebuild of the view does not load it again.
            pendingUrl = null;
        }
        return view;
    }
}
