/*
 * Starts a browser screen: inflates activity_browser, adds a new UrlLoader to the container under
 * the tag "BM", then loads the URL passed in the launching intent.
 */
package meldadex.snaptubevideos.downloader;

import android.os.Bundle;
import android.util.Log;

import b.a.a.m;
import b.k.a.n;

import app.main.browser.UrlLoader;

import java.util.Objects;

import meldadex.snaptubevideos.downloader.sna.R;

public class BrowserActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        n fm = d();
        UrlLoader browser = new UrlLoader();
        b.k.a.a_2 ft= (b.k.a.a_2)fm.a();
        ft.a(R.id.container, browser, "BM", 2);
        ft.a();
        // Both requireNonNull calls throw if the intent has no extras or no "url" string, so every
        // caller must put a "url" extra before starting this activity.
        String url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
        Log.e("ALEX", Objects.requireNonNull(url));
        browser.loadUrl(url);
    }
}
