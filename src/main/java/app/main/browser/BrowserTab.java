/*
 * Adds link routing, error dialogs and host blocking to the browser once attach() installs it in
 * place of the plain client that BrowserFragment.a sets. Every followed link is refused here and
 * posted to SearchTextRunnable, which, as BrowserTest shows, puts the address in the search bar
 * and loads it. Requests to hosts listed in ad_hosts are answered locally while the adBlockON
 * setting is on or unset.
 */
package app.main.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import meldadex.snaptubevideos.downloader.sna.R;

/**
 * The web view client of the main screen's browser: followed links go through the search bar,
 * load errors are shown, and with the ad blocker on, ad hosts get an empty answer.
 */
public class BrowserTab extends WebViewClient {
    public final BrowserFragment browser;

    public BrowserTab(BrowserFragment browser) {
        this.browser = browser;
    }

    /**
     * Must come after the fragment's view exists, since webView is null before a() and this would
     * throw.
     */
    public void attach(Activity activity) {
        browser.webView.setWebViewClient(this);
        browser.webView.setDownloadListener(new SearchDownloadCallback(this, activity,
                activity.getString(R.string.bytes_format), activity.getString(R.string.unknown_size),
                activity.getString(R.string.download_toast)));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Posting defers the work until this callback has returned; returning true stops the web
        // view from loading the link itself, so the search path is the only one that loads it.
        view.post(new SearchTextRunnable(this, url));
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of images, scripts and other sub-resources are ignored; only a failed page
        // raises the dialog.
        if (request.isForMainFrame()) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(error.getDescription())
                    .setPositiveButton(android.R.string.ok, new TabDialogClickListener(this))
                    .show();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Context context = view.getContext();
        // Read on every request, so a change to the setting applies from the next request on; a
        // missing key counts as on.
        boolean adBlockON = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.adBlockON), true);
        // Matching is by exact host: an entry "ads.example.com" blocks that host but not
        // "cdn.ads.example.com". A url without a host gives null, which the list never contains,
        // so it passes.
        if (adBlockON && Arrays.asList(context.getResources().getStringArray(R.array.ad_hosts)).contains(request.getUrl().getHost())) {
            // The empty stream answers the request at once, so nothing is fetched from the blocked
            // host.
            return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
        }
        // Null lets the web view fetch the resource as usual.
        return null;
    }
}
