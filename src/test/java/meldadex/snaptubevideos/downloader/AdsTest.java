/*
 * Drives the ad flow of the splash and main screens under Robolectric, where posted and delayed
 * main-thread work runs only when the test idles the main looper. Each test moves the looper
 * forward by set amounts and then checks state inside the ad objects. The timing asserted here,
 * one second on the splash and 200 ms on the main screen, is therefore part of what the tests pin
 * down.
 */
package meldadex.snaptubevideos.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.ads.internal.bt;
import com.facebook.ads.internal.by;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.SplashRunnable;
import app.main.core.ads.NativeAdHelper;
import c.b.b.b.e.a.ov;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    static void idle() {
        // Runs every main-looper task that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashOpensMainAfterLoadedAdClosesOrAtOnceWithoutAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertTrue(splash.interstitialAd.a());
        // Nothing has been started after the first idle; MainActivity follows only once the clock
        // has moved one second.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(splash.interstitialAd.a());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Only created, not started, so the runnable is run by hand to check that it opens
        // MainActivity on its own.
        splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        new SplashRunnable(splash).run();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenLoadsNativeAdAndShowsInterstitialAfterToast() {
        // adHolder is static and survives between tests, so it is cleared to prove that this
        // launch sets it.
        MainActivity.adHolder = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(MainActivity.adHolder instanceof ov);
        assertEquals("Showing ad", ShadowToast.getTextOfLatestToast());
        assertTrue(main.interstitialAd.a());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(main.interstitialAd.a());
    }

    @Test
    public void showAdShowsFacebookAdAndReloadsItAfterDismissal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        by state = main.interstitialHelper.interstitialAd.a.b_4;
        // The state object read before showing lets the same instance be followed from SHOWING to
        // LOADED after idling and back to SHOWING on the second showAd, so showing works again
        // after the first ad ends.
        main.showAd();
        assertEquals(bt.a_2.SHOWING, state.d.b_4);
        idle();
        assertEquals(bt.a_2.LOADED, state.d.b_4);
        assertTrue(state.g.c);
        main.showAd();
        assertEquals(bt.a_2.SHOWING, state.d.b_4);
    }

    @Test
    public void otherAdModeShowsSecondInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The helper built during setup is replaced to match the new mode; any mode other than "0"
        // makes showAd use NativeAdHelper.
        main.adMode = "1";
        main.nativeAdHelper = new NativeAdHelper(main);
        idle();
        assertTrue(main.nativeAdHelper.interstitialAd.a());
        main.showAd();
        assertFalse(main.nativeAdHelper.interstitialAd.a());
    }
}
