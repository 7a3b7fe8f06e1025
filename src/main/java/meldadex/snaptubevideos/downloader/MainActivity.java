/*
 * Runs the main screen, where a search bar and a four-column grid of sites feed a browser fragment
 * tagged "BM" in home_content. A bottom navigation listener swaps Downloads, History, Whatsapp or
 * Settings fragments into main_content. Each show method first removes the other tab tags, so only
 * one tab fragment is added at a time. onBackPressed checks those same tags to decide whether back
 * closes a tab, hides the browser or opens the exit dialog. onCreate also sets up the ad objects,
 * and the adMode string decides which ad helper showAd uses.
 */
package meldadex.snaptubevideos.downloader;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.m;
import b.k.a.A;
import b.k.a.n;
import b.r.O;

import c.b.b.b.a.b.j;
import c.b.b.b.a.c_2;
import c.b.b.b.a.h_2;
import c.b.b.b.e.a.Er;
import c.b.b.b.e.a.Or;
import c.b.b.b.e.a.Zx;
import c.b.b.b.e.a.hu;
import c.b.b.b.e.a.kr;
import c.b.b.b.e.a.wv;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bt;
import com.facebook.ads.internal.bw;
import com.facebook.ads.internal.by;
import com.facebook.ads.internal.ei;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.main.AdFailedListener;
import app.main.core.AppCallback;
import app.main.ExitDialogFragment;
import app.main.InterstitialAdListener;
import app.main.NavigationItemListener;
import app.main.NativeAdLoadListener;
import app.main.core.SearchTextWatcher;
import app.main.SettingsFragment;
import app.main.SiteAdapter;
import app.main.core.ads.AdCloseListener;
import app.main.core.ads.InterstitialHelper;
import app.main.core.ads.NativeAdHelper;
import app.main.browser.UrlLoader;
import app.main.core.downloads.list.DownloadsFragment;
import app.main.core.history.HistoryFragment;
import app.main.core.whatsapp.WhatsappFragment;

import java.util.Objects;

import meldadex.snaptubevideos.downloader.sna.R;

public class MainActivity extends m implements View.OnClickListener, TextView.OnEditorActionListener, AppCallback
{
    public UrlLoader homeFragment;
    public BottomNavigationView.b_2 navListener;
    public BottomNavigationView bottomNav;
    public ImageView searchButton;
    public EditText searchBar;
    public n fragmentManager;
    public c_2 adRequest;
    public h_2 interstitialAd;
    public NativeAdHelper nativeAdHelper;
    /**
     * Set to true whenever home_content is made visible by a search or a launch URI; onBackPressed
     * hides home_content again and resets it to false.
     */
    public boolean homeHidden;
    /**
     * Data URI of the launching intent, which onStart loads once and then clears.
     */
    public Uri launchUri;
    public InterstitialHelper interstitialHelper;

    /**
     * Receives every permission result; setPermissionDelegate must run before any result is
     * delivered, because onRequestPermissionsResult calls it directly.
     */
    public b.h.a.b_2.a_2 permissionDelegate;

    public static j adHolder;

    /**
     * Read from the adMode string resource: "0" selects the InterstitialHelper path and any other
     * value selects NativeAdHelper, in both onCreate and showAd.
     */
    public String adMode;

    public MainActivity()
    {
        // The request is built once per activity and reused when the interstitial is loaded in
        // onCreate.
        adRequest = new c_2.a_2().a();
        // Created in the constructor so it already exists when onCreate attaches it to bottomNav.
        navListener = new NavigationItemListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setStatusBarColor exists only from Lollipop; from M the context's getColor is used, and
        // earlier the Resources variant is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
            else
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        setContentView(R.layout.activity_main);
        O.c(this, "YOUR_ADMOB_APP_ID");
        interstitialAd = new h_2(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(adRequest);
        interstitialAd.a(new InterstitialAdListener(this));

        launchUri = getIntent().getData();

        fragmentManager = d();
        // An existing fragment tagged "BM", for example after the activity is recreated, is reused
        // so a second browser fragment is not added on top.
        homeFragment = (UrlLoader)d().a("BM");
        if(homeFragment == null)
        {
            homeFragment = new UrlLoader();
            b.k.a.a_2 ft = (b.k.a.a_2)fragmentManager.a();
            ft.a(R.id.home_content, homeFragment, "BM", 1);
            ft.a();
        }

        bottomNav = findViewById(R.id.nav_view);
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        // A null tint list keeps each menu icon's own colors instead of a single tint.
        bottomNav.setItemIconTintList(null);

        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new SearchTextWatcher(this));
        searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);

        RecyclerView rvVideoSitesList = findViewById(R.id.rvVideoSitesList);
        // Site shortcuts are laid out four per row.
        rvVideoSitesList.setLayoutManager(new GridLayoutManager(this, 4));
        rvVideoSitesList.setAdapter(new SiteAdapter(this));

        adMode = getString(R.string.adMode);

        // Only the helper matching adMode is created, and the other field stays null; showAd
        // relies on the same check to pick the non-null one.
        if(adMode.equals("0") ) {
            interstitialHelper = new InterstitialHelper(this);
        }else{
            nativeAdHelper = new NativeAdHelper(this);
        }

        O.a(this, "context cannot be null");
        // Each builder registration sits in its own try, so a RemoteException is only logged and
        // the remaining registrations and the build still run.
        Or builder = Er.c().a(this, "YOUR_NATIVE_AD_UNIT_ID", new Zx());

        NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(this);
        try {
            builder.a(new wv(nativeAdLoadListener));
        } catch (RemoteException e) {
            O.c("Failed to add google native ad listener", e);
        }

        AdFailedListener adFailedListener = new AdFailedListener(this);
        try{
            builder.a(new kr(adFailedListener));
        } catch (RemoteException e) {
            O.c("Failed to set AdListener.", e);
        }

        c.b.b.b.a.b.c_2 adOptions = new c.b.b.b.a.b.c_2.a_2().a();
        try {
            builder.a(new hu(adOptions));
        } catch (RemoteException e) {
            O.c("Failed to specify native ad options", e);
        }

        c.b.b.b.a.b_2 adLoader = null;
        try {
            adLoader = new c.b.b.b.a.b_2(this, builder.ta());
        } catch (RemoteException e) {
            O.b("Failed to build AdLoader.", e);
        }
        adLoader.a(new c_2.a_2().a());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the search button is handled, even though the method receives any view it is
        // registered on.
        if(id == R.id.btn_search)
        {
            String s = searchBar.getText().toString();
            if(Patterns.WEB_URL.matcher(s).matches())
            {
                if(!s.startsWith("http"))
                    s = "http://" + s;
            }
            else
                s = "https://google.com/search?q=" + Uri.encode(s);
            // The browser container is shown before loading, and homeHidden records that back
            // should hide it again.
            findViewById(R.id.home_content).setVisibility(View.VISIBLE);
            homeHidden = true;
            getHomeFragment().loadUrl(s);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Applies the same URL-or-search rule as onClick, but only for the keyboard's Go action.
        if(actionId == EditorInfo.IME_ACTION_GO)
        {
            String s = searchBar.getText().toString();
            if(Patterns.WEB_URL.matcher(s).matches())
            {
                if(!s.startsWith("http"))
                    s = "http://" + s;
            }
            else
                s = "https://google.com/search?q=" + Uri.encode(s);
            findViewById(R.id.home_content).setVisibility(View.VISIBLE);
            homeHidden = true;
            getHomeFragment().loadUrl(s);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    public final void removeDownloads()
    {
        // Each remove method looks up one tag and commits a removal only when that fragment is
        // present, so calling it with no such tab is harmless.
        b.k.a.h tabFragment = fragmentManager.a("Downloads");
        if(tabFragment != null)
        {
            A transaction = fragmentManager.a();
            transaction.a(tabFragment);
            transaction.a();
        }
    }

    public final void removeHistory()
    {
        b.k.a.h tabFragment = fragmentManager.a("History");
        if(tabFragment != null)
        {
            A transaction = fragmentManager.a();
            transaction.a(tabFragment);
            transaction.a();
        }
    }

    public final void removeWhatsapp()
    {
        b.k.a.h tabFragment = fragmentManager.a("Whatsapp");
        if(tabFragment != null)
        {
            A transaction = fragmentManager.a();
            transaction.a(tabFragment);
            transaction.a();
        }
    }

    public final void removeSettings()
    {
        b.k.a.h tabFragment = fragmentManager.a("Settings");
        if(tabFragment != null)
        {
            A transaction = fragmentManager.a();
            transaction.a(tabFragment);
            transaction.a();
        }
    }

    /**
     * Clears all four tab tags, which leaves onBackPressed on its browser-or-exit branch.
     */
    public static void removeTabFragments(MainActivity activity)
    {
        activity.removeDownloads();
        activity.removeHistory();
        activity.removeWhatsapp();
        activity.removeSettings();
    }

    public static void showSettings(MainActivity activity)
    {
        // The other three tabs are removed first, each in its own transaction, and Settings is
        // added only if its tag is absent, so repeated taps do not stack copies.
        activity.removeDownloads();
        activity.removeWhatsapp();
        activity.removeHistory();
        b.k.a.h existingFragment = activity.fragmentManager.a("Settings");
        if(existingFragment == null)
        {
            A transaction = activity.fragmentManager.a();
            SettingsFragment settingsFragment = new SettingsFragment();
            b.k.a.a_2 ft = (b.k.a.a_2)transaction;
            ft.a(R.id.main_content, settingsFragment, "Settings", 1);
            ft.a();
        }
    }

    /**
     * Same pattern as showSettings: remove the other three tab tags, then add a DownloadsFragment
     * into main_content only if none exists.
     */
    public static void showDownloads(MainActivity activity)
    {
        activity.removeHistory();
        activity.removeWhatsapp();
        activity.removeSettings();
        b.k.a.h existingFragment = activity.fragmentManager.a("Downloads");
        if(existingFragment == null)
        {
            A transaction = activity.fragmentManager.a();
            DownloadsFragment downloadsFragment = new DownloadsFragment();
            b.k.a.a_2 ft = (b.k.a.a_2)transaction;
            ft.a(R.id.main_content, downloadsFragment, "Downloads", 1);
            ft.a();
        }
    }

    /**
     * Same pattern for History, using the "History" tag.
     */
    public static void showHistory(MainActivity activity)
    {
        activity.removeDownloads();
        activity.removeWhatsapp();
        activity.removeSettings();
        b.k.a.h existingFragment = activity.fragmentManager.a("History");
        if(existingFragment == null)
        {
            A transaction = activity.fragmentManager.a();
            HistoryFragment historyFragment = new HistoryFragment();
            b.k.a.a_2 ft = (b.k.a.a_2)transaction;
            ft.a(R.id.main_content, historyFragment, "History", 1);
            ft.a();
        }
    }

    /**
     * Instance counterpart of the static show methods; it removes the other tabs and adds a
     * WhatsappFragment only when the "Whatsapp" tag is absent.
     */
    public void showWhatsapp()
    {
        removeDownloads();
        removeHistory();
        removeSettings();
        b.k.a.h existingFragment = fragmentManager.a("Whatsapp");
        if(existingFragment == null)
        {
            A transaction = fragmentManager.a();
            WhatsappFragment whatsappFragment = new WhatsappFragment();
            b.k.a.a_2 ft = (b.k.a.a_2)transaction;
            ft.a(R.id.main_content, whatsappFragment, "Whatsapp", 1);
            ft.a();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible, so launchUri is cleared once it is
        // loaded, and a later start keeps the page the user is on.
        if(launchUri != null)
        {
            findViewById(R.id.home_content).setVisibility(View.VISIBLE);
            homeHidden = true;
            homeFragment.loadUrl(launchUri.toString());
            launchUri = null;
        }
        // The browser tab is re-attached on every start; requireNonNull throws if homeFragment.f()
        // yields null.
        homeFragment.browserTab.attach(Objects.requireNonNull(homeFragment.f()));
    }

    public UrlLoader getHomeFragment()
    {
        return homeFragment;
    }

    public void setPermissionDelegate(b.h.a.b_2.a_2 permissionDelegate)
    {
        this.permissionDelegate = permissionDelegate;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        c_4.c();
        // The upper 16 bits of requestCode carry a fragment index plus one. For example,
        // 0x00020005 gives 2, which is decremented to 1, while a zero upper half skips the lookup.
        int index = (requestCode >> 16) & 0xffff;
        if (index != 0) {
            index--;

            String who = l.a(index);
            l.c(index);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else {
                b.k.a.h frag = c_4.a(who);
                if (frag == null) {
                    Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
                }
            }
        }

        // The delegate is called for every result, including those that were matched to a fragment
        // above.
        this.permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void noOp() {

    }

    public void showAd() {

        // adMode "0" shows the Facebook interstitial held by interstitialHelper; any other value
        // uses nativeAdHelper.
        if(adMode.equals("0")){
            InterstitialHelper helper = interstitialHelper;
            InterstitialAd ad = helper.interstitialAd;
            // the Facebook interstitial is shown only when it is loaded and still valid
            boolean canShow = true;
            if (ad != null) {
                by adState = ad.a.b_4;
                bw adController = adState.g;
                // With a controller present, showing is blocked when its c flag is false; without
                // one, it is blocked unless the state is LOADED. An invalidated ad is always
                // skipped.
                if ((adController != null ? !adController.c : adState.d.b_4 != bt.a_2.LOADED) || helper.interstitialAd.a.isAdInvalidated()) {
                    canShow = false;
                }
            } else {
                canShow = false;
            }
            if (canShow) {
                ei adImpl = helper.interstitialAd.a;
                by adState = adImpl.b_4;
                InterstitialAd owner = adImpl.c;
                // The show sequence runs only when the SHOWING state check returns false; a
                // controller is created on first use, and an AdCloseListener is then attached to
                // the helper.
                if (!adState.d.a(bt.a_2.SHOWING, "show()")) {
                    adState.f.a(owner);
                    if (adState.b_4.b) {
                        adState.a(1011, null);
                    } else {
                        bw adController = adState.g;
                        if (adController == null) {
                            adState.g = new bw(adState.f, adState, adState.c_4);
                            adController = adState.g;
                        }
                        adController.e();
                    }
                }
                InterstitialAd currentAd = helper.interstitialAd;
                AdCloseListener closeListener = new AdCloseListener(helper);
                currentAd.a.a.c = closeListener;
            }
        }
        else {
            NativeAdHelper helper = nativeAdHelper;
            // The native-mode helper's ad is shown only when its interstitialAd check passes.
            if(helper.interstitialAd.a())
                helper.interstitialAd.a.b();
        }
    }

    public void setBackListener(BackPressListener listener)
    {
        // The listener is stored on the application object, so onBackPressed can reach whichever
        // tab fragment registered it.
        VDApp.instance.setBackListener(listener);
    }

    @Override
    public void onBackPressed() {
        // With no tab fragment present, back first hides a visible browser and only then opens the
        // exit dialog. When a tab is open, back goes to the registered listener and reselects the
        // home item.
        if(fragmentManager.a("Downloads") == null &&
                fragmentManager.a("History") == null &&
                fragmentManager.a("Whatsapp") == null &&
                fragmentManager.a("Settings") == null)
        {
            if(homeHidden)
            {
                View homeContent = findViewById(R.id.home_content);
                homeContent.setVisibility(View.GONE);
                homeHidden = false;
            }
            else
            {
                ExitDialogFragment dialogFragment = new ExitDialogFragment();
                A transaction = d().a();
                b.k.a.a_2 ft = (b.k.a.a_2)transaction;
                ft.a(0, dialogFragment, ExitDialogFragment.class.getSimpleName(), 1);
                // The exit dialog is added without a container view, and the commit is called with
                // true.
                ft.a(true);
            }
        }
        else
        {
            VDApp.instance.getBackListener().onBack();
            bottomNav.setSelectedItemId(R.id.navigation_home);
        }
    }

    public interface BackPressListener
    {
        void onBack();
    }

}
