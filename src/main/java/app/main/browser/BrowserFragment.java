/*
 * Builds the browser screen from its layout and keeps its views in public fields, which other
 * classes reach through the static accessors. a() must run before anything else uses the fragment,
 * because until then every field is null and openQuery or updateSuggestions would throw. Every
 * touch on the floating button goes through a GestureDetector. The resulting tap toggles the
 * found-files panel in onClick, while updateSuggestions decides again whether the button is
 * offered.
 */
package app.main.browser;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.main.BaseFragment;

import meldadex.snaptubevideos.downloader.sna.R;

/**
 * A web view with its progress bar, the list of files found on its pages and the floating button
 * that opens and closes that list.
 */
public class BrowserFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Stays null until a() runs; UrlLoader checks it to decide whether a load must wait.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public View searchButton;
    public View suggestionsView;
    public BrowserTouchListener suggestions;
    public GestureDetector gestureDetector;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        progressBar = view.findViewById(R.id.progress);
        webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new BrowserChromeClient(this));
        // A plain client keeps followed links inside this view.
        webView.setWebViewClient(new WebViewClient());
        suggestionsView = view.findViewById(R.id.found_files);
        // The panel and the list inside it come from the same inflated layout; the list goes to
        // the listener whose items updateSuggestions counts.
        suggestions = new BrowserTouchListener(this, f(), view.findViewById(R.id.found_files_list));
        searchButton = view.findViewById(R.id.btn_found_files);
        gestureDetector = new GestureDetector(f(), new TapGestureListener(this));
        // Both listeners are set, but onTouch consumes every event, so the view never turns a
        // touch into a click by itself.
        searchButton.setOnTouchListener(this);
        searchButton.setOnClickListener(this);
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A tap reaches onClick through TapGestureListener.
        gestureDetector.onTouchEvent(event);
        // Returning true marks each event as consumed, which keeps the view's own touch handling
        // from running at all.
        return true;
    }

    @Override
    public void onClick(View v) {
        // GONE and INVISIBLE both count as hidden and become VISIBLE; only VISIBLE becomes GONE,
        // which also frees the panel's layout space.
        suggestionsView.setVisibility(suggestionsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * These accessors read the fields at call time, so they return null before a() has run.
     */
    public static ProgressBar getProgressBar(BrowserFragment browser) {
        return browser.progressBar;
    }

    public static BrowserTouchListener getSuggestions(BrowserFragment browser) {
        return browser.suggestions;
    }

    public static View getSearchButton(BrowserFragment browser) {
        return browser.searchButton;
    }

    public static View getSuggestionsView(BrowserFragment browser) {
        return browser.suggestionsView;
    }

    /**
     * Offers the button while files were found, and greys it out otherwise.
     */
    public static void updateSuggestions(BrowserFragment browser) {
        // Posting onto the button's queue runs the change on the UI thread, so this may be called
        // from any thread; an empty list (size 0) posts the hide runnable.
        if (browser.suggestions.items.size() > 0) {
            browser.searchButton.post(new ShowSearchBarRunnable(browser));
        } else {
            browser.searchButton.post(new HideSearchBarRunnable(browser));
        }
    }

    public static void openQuery(BrowserFragment browser, String url) {
        // Needs webView, so it must follow a(); UrlLoader.loadUrl holds an address until then.
        browser.webView.loadUrl(url);
    }
}
