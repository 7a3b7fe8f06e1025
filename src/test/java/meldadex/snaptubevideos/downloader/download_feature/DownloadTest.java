/*
 * Robolectric tests of file downloads offered by the home web view, run against a real HTTP server
 * on a free local port. The server serves five bytes at /files/movie.mp4 and records the
 * User-Agent and Cookie it gets. offer() plays the web view's download listener, and a tapped
 * found file starts the app's DownloadManager service; download() then runs that service's
 * onHandleIntent on the test thread, so the download has finished when the call returns.
 */
package meldadex.snaptubevideos.downloader.download_feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import app.main.browser.BrowserChromeClient;
import app.main.browser.UrlLoader;
import com.facebook.ads.internal.bt;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    HttpServer server;
    String base;
    String userAgent, cookie;
    MainActivity main;
    UrlLoader browser;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; base is built from the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/movie.mp4", exchange -> {
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            cookie = exchange.getRequestHeaders().getFirst("Cookie");
            // The declared length 5 matches the body, and close() ends the exchange. The handler
            // runs on the server's own thread, so it can answer while the test thread blocks in
            // download().
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("movie".getBytes());
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        browser = main.homeFragment;
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void offer(String url, long length) {
        // Calls the listener as a page would, with user agent TestAgent, no content disposition
        // and the given length; -1 gives an unknown size.
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(url, "TestAgent", null, "video/mp4", length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(View view) {
        // Event times come from the looper clock, and the UP follows 50 ms after the DOWN, so the
        // view sees a short tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    File download(Intent intent) {
        DownloadManager service = Robolectric.buildService(DownloadManager.class, intent).create().get();
        // Called directly rather than through startService, so the download runs right here
        // instead of being queued.
        service.onHandleIntent(intent);
        // The file is looked for in the app's external Downloads folder under the intent's name
        // extra, whether or not the download worked.
        return new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.getStringExtra("name"));
    }

    @Test
    public void offeredFileIsDownloadedWithHeadersAndListedInDownloadsTab() throws Exception {
        // The cookie set for this address must travel with the download request.
        CookieManager.getInstance().setCookie(base + "/files/movie.mp4", "session=42");
        offer(base + "/files/movie.mp4", 5);
        assertEquals("Found movie.mp4 (5 bytes)", ShadowToast.getTextOfLatestToast());
        ViewGroup list = browser.suggestionsView.findViewById(R.id.found_files_list);
        assertEquals("movie.mp4", ((TextView) list.getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadManager.class.getName(), started.getComponent().getClassName());
        // The tap must also leave the nested interstitial field at bt.a_2.SHOWING.
        assertEquals(bt.a_2.SHOWING, main.interstitialHelper.interstitialAd.a.b_4.d.b_4);

        File file = download(started);
        assertEquals("movie", new String(Files.readAllBytes(file.toPath())));
        assertEquals("TestAgent", userAgent);
        assertEquals("session=42", cookie);
        Vibrator vibrator = main.getSystemService(Vibrator.class);
        // A finished download both vibrates and plays exactly one tone.
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

        main.bottomNav.setSelectedItemId(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idle();
        ListView downloads = main.findViewById(R.id.list);
        // A downloads row begins with the file name, two spaces, then the size in bytes.
        assertTrue(downloads.getAdapter().getItem(0).toString().startsWith("movie.mp4  5"));
    }

    @Test
    public void failedDownloadLeavesNoFileAndStaysQuiet() {
        // No context is bound to /missing, so the server answers 404; the second case stops the
        // server so the connection is refused. Neither may leave a file or vibrate.
        Intent missing = new Intent().putExtra("url", base + "/missing").putExtra("name", "missing.bin");
        assertFalse(download(missing).exists());
        server.stop(0);
        Intent refused = new Intent().putExtra("url", base + "/files/movie.mp4").putExtra("name", "movie.mp4");
        assertFalse(download(refused).exists());
        assertFalse(shadowOf(main.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void filesButtonFollowsFoundFilesAndNewPageEmptiesList() {
        // The files button starts disabled, and the first found file enables it and tints it
        // colorAccent.
        assertFalse(browser.searchButton.isEnabled());
        offer("https://example.org/clip.mp4", -1);
        assertEquals("Found clip.mp4 (unknown size)", ShadowToast.getTextOfLatestToast());
        assertTrue(browser.searchButton.isEnabled());
        assertEquals(main.getColor(R.color.colorAccent), browser.searchButton.getBackgroundTintList().getDefaultColor());

        // Taps toggle the suggestions view between visible and gone; the third leaves it visible,
        // so the page change below has to hide it.
        tap(browser.searchButton);
        assertEquals(View.VISIBLE, browser.suggestionsView.getVisibility());
        tap(browser.searchButton);
        assertEquals(View.GONE, browser.suggestionsView.getVisibility());
        tap(browser.searchButton);

        // A new title counts as a new page: the found list empties, the button is disabled again
        // and the open suggestions view is hidden.
        new BrowserChromeClient(browser).onReceivedTitle(browser.webView, "Next page");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.suggestions.items.isEmpty());
        assertFalse(browser.searchButton.isEnabled());
        assertEquals(View.GONE, browser.suggestionsView.getVisibility());
    }
}
