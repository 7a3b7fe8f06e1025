/*
 * Robolectric tests of MainActivity's bottom navigation tabs and what they lead to: which tab
 * fragment is open, history rows opening a page, a WhatsApp statuses list behind a storage
 * permission, settings switches and store links, and the web view's ad blocker. Tabs are picked by
 * child index of nav_view (0 home, 1 downloads, 2 history, 3 settings, as the assertions show) and
 * judged open by tag. Helpers that click idle the main looper afterwards so queued work has run
 * before a check.
 */
package meldadex.snaptubevideos.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.database.HistoryDatabase;

import meldadex.snaptubevideos.downloader.sna.R;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom navigation's item at this index. */
    void tab(int index) {
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean open(String tag) {
        // True exactly when a(tag) gives non-null.
        return main.fragmentManager.a(tag) != null;
    }

    ListView list() {
        return main.findViewById(R.id.list);
    }

    void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationShowsOneTabAtATimeAndHomeClosesThem() {
        // Each tap must open its tab's tag and remove the previous one, so at most one of
        // Downloads, History and Settings is open; tab 0 leaves none.
        tab(1);
        assertTrue(open("Downloads"));
        tab(2);
        assertTrue(open("History"));
        assertFalse(open("Downloads"));
        tab(3);
        assertTrue(open("Settings"));
        assertFalse(open("History"));
        tab(0);
        assertFalse(open("Settings"));
    }

    @Test
    public void backClosesTheOpenTabAndSelectsHome() {
        tab(1);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(open("Downloads"));
        // Back closes Downloads and also moves the bottom navigation's checked item to home.
        assertTrue(main.bottomNav.menu.menu.findItem(R.id.navigation_home).isChecked());
    }

    @Test
    public void historyListsNewestFirstAndTapOpensPage() {
        // Rows go straight into the visited_pages table through a second HistoryDatabase, so the
        // list shown on tab 2 must read them from storage.
        HistoryDatabase history = new HistoryDatabase(main);
        // Only the time strings order the two rows; the later one, titled New, has to come first.
        String[][] pages = {{"Old", "https://example.org/old", "2026 01 01 10 00 00 000"}, {"New", "https://example.org/new", "2026 02 01 10 00 00 000"}};
        for (String[] page : pages) {
            ContentValues values = new ContentValues();
            values.put("title", page[0]);
            values.put("link", page[1]);
            values.put("time", page[2]);
            history.db.insert("visited_pages", null, values);
        }
        tab(2);
        assertEquals("New\nhttps://example.org/new", list().getAdapter().getItem(0));
        // Position 1 is the older page once the newest is first. The click must load its link in
        // the home web view, show home_content and close History.
        list().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/old", shadowOf(main.homeFragment.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_content).getVisibility());
        assertFalse(open("History"));
    }

    @Test
    public void whatsappAsksPermissionListsStatusesAndSavesOne() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "status.jpg").toPath(), "picture".getBytes());
        // Opening the WhatsApp view without the permission asks for READ_EXTERNAL_STORAGE; the
        // answer is then fed in by hand with request code 1.
        main.showWhatsapp();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        main.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied answer leaves the list empty even though a status file exists.
        assertEquals(0, list().getAdapter().getCount());

        // Granting in the shadow as well makes any later permission check agree with the granted
        // result passed next.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("status.jpg", list().getAdapter().getItem(0));
        // Tapping the row copies the file into the app's external Downloads folder under the same
        // name, byte for byte.
        list().performItemClick(null, 0, 0);
        File saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "status.jpg");
        assertEquals("picture", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void settingsSwitchesStartOnAndKeepWhatWasSet() {
        tab(3);
        Switch vibrate = main.findViewById(R.id.vibrateSwitch);
        assertTrue(vibrate.isChecked());
        assertTrue(((Switch) main.findViewById(R.id.soundSwitch)).isChecked());
        // Only vibrate and ad blocker change. Leaving and reopening Settings must show both off,
        // while sound keeps its default of on.
        vibrate.setChecked(false);
        ((Switch) main.findViewById(R.id.adBlockerSwitch)).setChecked(false);
        tab(0);
        tab(3);
        assertFalse(((Switch) main.findViewById(R.id.vibrateSwitch)).isChecked());
        assertTrue(((Switch) main.findViewById(R.id.soundSwitch)).isChecked());
        assertFalse(((Switch) main.findViewById(R.id.adBlockerSwitch)).isChecked());
    }

    @Test
    public void settingsLinksShareRateAndLeave() {
        tab(3);
        click(R.id.shareApp);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=com.videodownloader.whatsappstatussaver",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(R.id.privacyPolicy);
        assertEquals(main.getString(R.string.privacy_policy_link), shadowOf(main).getNextStartedActivity().getDataString());
        click(R.id.rateApp);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // Strict activity checks start only here, so rateApp above got the market address and
        // moreApp must give the https one.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.moreApp);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        click(R.id.btn_settings_back);
        assertFalse(open("Settings"));
    }

    @Test
    public void adBlockerAnswersAdHostsEmptyWhileOn() throws Exception {
        WebView webView = main.homeFragment.webView;
        String ad = "https://pagead2.googlesyndication.com/pagead/show_ads.js";
        // An ad host request must get a response whose data is empty, with read() giving -1 at
        // once. Another host gets null, so the web view fetches it itself.
        assertNotNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, BrowserTest.request(ad)));
        assertEquals(-1, shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, BrowserTest.request(ad)).getData().read());
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, BrowserTest.request("https://example.org/app.js")));
        tab(3);
        ((Switch) main.findViewById(R.id.adBlockerSwitch)).setChecked(false);
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, BrowserTest.request(ad)));
    }
}
