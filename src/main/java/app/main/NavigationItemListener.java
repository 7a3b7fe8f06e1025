/*
 * Routes bottom-navigation selections to MainActivity's static screen switches: home calls
 * removeTabFragments, while downloads, history and settings call the matching show method, each
 * with the stored activity.
 */
package app.main;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

public class NavigationItemListener implements BottomNavigationView.b_2 {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity listener) {
        this.activity = listener;
    }

    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                MainActivity.removeTabFragments(activity);
                return true;
            case R.id.navigation_downloads:
                MainActivity.showDownloads(activity);
                return true;
            case R.id.navigation_history:
                MainActivity.showHistory(activity);
                return true;
            case R.id.navigation_setting:
                MainActivity.showSettings(activity);
                return true;
            // Any other item id returns false and triggers nothing; the four known ids return
            // true.
            default:
                return false;
        }
    }
}
