/*
 * Checks the browser as the main screen wires it up: search bar and keyboard action, site tiles,
 * back handling, launch links, the separate BrowserActivity, history writing, progress, link
 * routing and error dialogs. Each test gets a fresh MainActivity from start(). Loads are posted,
 * so loaded() idles the main looper before asking Robolectric's shadow for the last url the web
 * view loaded. search() types into the bar and clicks the button as a user would, then returns
 * that url.
 */
package meldadex.snaptubevideos.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.main.browser.BrowserChromeClient;
import app.main.browser.UrlLoader;
import app.main.core.whatsapp.WhatsappFragment;
import app.main.database.HistoryDatabase;

import meldadex.snaptubevideos.downloader.sna.R;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String loaded(UrlLoader browser) {
        // Idling first runs SearchTextRunnable and other posted work; without it the last loaded
        // url would be stale.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(browser.webView).getLastLoadedUrl();
    }

    String search(String text) {
        main.searchBar.setText(text);
        main.searchButton.performClick();
        return loaded(main.homeFragment);
    }

    /** A main-frame GET of the url, as the WebView hands it to its client. */
    static WebResourceRequest request(String url) {
        // Only the getters the client reads matter; isForMainFrame returning true makes
        // onReceivedError show its dialog.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    @Test
    public void searchBarShowsBrowserAndLoadsAddressOrSearch() {
        // Disabled before any typing, because SearchTextWatcher checks the empty bar when it is
        // built.
        assertFalse(main.searchButton.isEnabled());
        assertEquals("http://example.org", search("example.org"));
        assertTrue(main.searchButton.isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_content).getVisibility());
        assertTrue(main.homeHidden);
        assertEquals("https://example.org/a", search("https://example.org/a"));
        // Text that is not an address becomes a Google query, with spaces encoded as %20.
        assertEquals("https://google.com/search?q=cats%20and%20dogs", search("cats and dogs"));
        main.searchBar.setText("");
        assertFalse(main.searchButton.isEnabled());
    }

    @Test
    public void keyboardGoSearchesToo() {
        main.searchBar.setText("example.org");
        // The GO action takes the same path as the button.
        main.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org", loaded(main.homeFragment));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_content).getVisibility());
    }

    @Test
    public void siteTileOpensSiteAndBackHidesBrowser() {
        ViewGroup sites = main.findViewById(R.id.rvVideoSitesList);
        // Index 2 is the third tile; it both loads its address and writes it into the search bar.
        sites.getChildAt(2).performClick();
        assertEquals("https://mobile.twitter.com", loaded(main.homeFragment));
        assertEquals("https://mobile.twitter.com", main.searchBar.getText().toString());
        // Back hides the browser again and resets homeHidden.
        main.onBackPressed();
        assertEquals(View.GONE, main.findViewById(R.id.home_content).getVisibility());
        assertFalse(main.homeHidden);
    }

    @Test
    public void whatsappTileOpensWhatsappTab() {
        ViewGroup sites = main.findViewById(R.id.rvVideoSitesList);
        // Index 8 is the last of the nine tiles; instead of a page it opens the WhatsApp tab,
        // checked after idling.
        sites.getChildAt(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragmentManager.a("Whatsapp") instanceof WhatsappFragment);
    }

    @Test
    public void launchLinkShowsPage() {
        // The data url of a VIEW intent is loaded when the screen starts, and the browser is
        // shown.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, view).setup();
        MainActivity linked = controller.get();
        assertEquals("https://example.org/page", loaded(linked.homeFragment));
        assertEquals(View.VISIBLE, linked.findViewById(R.id.home_content).getVisibility());
        linked.homeFragment.loadUrl("https://example.org/later");
        // A full lifecycle round after a later load must not bring the launch link back over it.
        controller.pause().stop().restart().start().resume();
        assertEquals("https://example.org/later", loaded(linked.homeFragment));
    }

    @Test
    public void browserActivityLoadsUrlExtra() {
        Intent intent = new Intent().putExtra("url", "https://example.org/b");
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The "url" extra given to BrowserActivity is loaded by its browser fragment.
        UrlLoader browser = (UrlLoader) activity.d().a("BM");
        assertEquals("https://example.org/b", loaded(browser));
    }

    @Test
    public void titleRecordsHistoryOncePerLinkAndProgressFollows() {
        WebView webView = main.homeFragment.webView;
        // A new client on the home fragment is enough, because its callbacks are called directly
        // rather than by the web view.
        BrowserChromeClient chrome = new BrowserChromeClient(main.homeFragment);
        chrome.onProgressChanged(webView, 40);
        assertEquals(40, main.homeFragment.progressBar.getProgress());
        webView.loadUrl("https://example.org/");
        // Two titles for the same link must leave one row that holds the latest title.
        chrome.onReceivedTitle(webView, "First");
        chrome.onReceivedTitle(webView, "Second");
        Cursor rows = new HistoryDatabase(main).db.rawQuery("SELECT title, link, time FROM visited_pages", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Second", rows.getString(0));
        assertEquals("https://example.org/", rows.getString(1));
        // time is a group of 4 digits, then five groups of 2, then a group of 3, separated by
        // spaces.
        assertTrue(rows.getString(2).matches("\\d{4} \\d\\d \\d\\d \\d\\d \\d\\d \\d\\d \\d{3}"));
        rows.close();
    }

    @Test
    public void followedLinkGoesThroughSearchBarAndErrorShowsDialog() {
        WebView webView = main.homeFragment.webView;
        // Returning true means the web view did not load the link itself; the load that follows
        // comes from the search bar path.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/next"));
        assertEquals("https://example.org/next", loaded(main.homeFragment));
        assertEquals("https://example.org/next", main.searchBar.getText().toString());

        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // A main-frame request, so the client shows its dialog with the error's description.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request("https://example.org/next"), error);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so that any work the OK button posted has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
