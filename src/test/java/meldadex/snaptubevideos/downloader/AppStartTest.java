/*
 * Follows the real launch path. The launcher intent starts SplashActivity, and after one second of
 * looper time the splash has asked for MainActivity. That recorded intent is used to build
 * MainActivity, since Robolectric does not start it by itself. The main screen is then checked for
 * nine site tiles with Facebook first, and four navigation children with Settings at index 3.
 */
package meldadex.snaptubevideos.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import meldadex.snaptubevideos.downloader.sna.R;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesMainScreenWithSitesAndNavigation() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup sites = main.findViewById(R.id.rvVideoSitesList);
        assertEquals(9, sites.getChildCount());
        assertEquals("Facebook", ((TextView) sites.getChildAt(0).findViewById(R.id.ivVideoSiteName)).getText().toString());
        ViewGroup nav = main.findViewById(R.id.nav_view);
        assertEquals(4, nav.getChildCount());
        assertEquals("Settings", ((TextView) nav.getChildAt(3)).getText().toString());
    }
}
