/*
 * Builds the exit bottom sheet: a(...) inflates the layout and, when a native ad is cached in
 * MainActivity.adHolder, fills a UnifiedNativeAdView and puts it in adContainer.
 * NativeAdLoadListener sets that static holder and AdFailedListener clears it, so the ad shown is
 * whatever arrived last. The Rate Us row opens the store page through openPlayStore, the Exit row
 * finishes the activity, and DialogShowListener adjusts the sheet once the dialog shows. v() later
 * removes the ad view again.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.main.ads.AdVideoCallback;
import app.ui.sheet.BottomSheetDialogFragment;

import c.b.b.b.a.b.a_2;
import c.b.b.b.a.b.j;
import c.b.b.b.a.i;
import c.b.b.b.e.a.ov;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Objects;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

public class ExitDialogFragment extends BottomSheetDialogFragment {

    /**
     * Holds the R.id.unitads layout from the last a(...) call; v() empties it.
     */
    public LinearLayout adContainer;

    @Override
    public void A(){
        I = true;

    }

    public ExitDialogFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        // attachToRoot is false; the view is returned to the caller rather than added to parent
        // here.
        View view = inflater.inflate(R.layout.fragment_my_dialog, parent, false);
        adContainer = view.findViewById(R.id.unitads);
        // Renders an ad only when one is cached and the layout has the container.
        if (MainActivity.adHolder != null && adContainer != null) {
            // Uses the inflater in S, falling back to e(null) when S is null.
            LayoutInflater lay = this.S;
            if (lay == null) {
                lay = e(null);
            }
            // Inflated with no parent, since it is added to adContainer below after
            // removeAllViews.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) lay.inflate(R.layout.ad_unified, null);
            if (adView != null) {
                j nativeAd = MainActivity.adHolder;
                // Each asset view is registered on the ad view before its content is filled and
                // before setNativeAd is called.
                adView.setMediaView(adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
                if (nativeAd.c() == null) {
                    // Missing body or call-to-action text hides those views with INVISIBLE,
                    // keeping their space, while icon, price, store, rating and advertiser use
                    // GONE.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.c());
                }
                // The cast needs the cached ad to be an ov, whose fields e and c are read
                // directly; any other j type throws ClassCastException.
                ov adImpl = (ov) nativeAd;
                if (adImpl.e != null) {
                    // An a_2 view is set as the AdChoices view only when ov.e is non-null.
                    adView.setAdChoicesView(new a_2(adView.getContext()));
                }
                if (nativeAd.d() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.d());
                }
                if (adImpl.c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(adImpl.c.b_4);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.f() == null) {
                    adView.getPriceView().setVisibility(View.GONE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.f());
                }
                if (nativeAd.h() == null) {
                    adView.getStoreView().setVisibility(View.GONE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.h());
                }
                if (nativeAd.g() == null) {
                    adView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd.b() == null) {
                    adView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                adView.setNativeAd(nativeAd);
                // An AdVideoCallback is registered only when controller.a() returns true.
                i controller = nativeAd.i();
                if (controller.a()) {
                    controller.a(new AdVideoCallback());
                }
                // Clearing first keeps the container at a single ad view.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }
        RelativeLayout buttonRate = view.findViewById(R.id.layoutRateUs);
        buttonRate.setOnClickListener(new RateUsClickListener(this));
        RelativeLayout buttonExit = view.findViewById(R.id.layoutExit);
        buttonExit.setOnClickListener(new ExitClickListener(this));
        // da must already exist when a(...) runs, or requireNonNull throws; DialogShowListener
        // then runs when the dialog shows.
        Objects.requireNonNull(da).setOnShowListener(new DialogShowListener(this));
        return view;
    }

    @Override
    public void b(Bundle savedInstanceState){
        super.b(savedInstanceState);
        // Z always ends as Theme_Design_BottomSheetDialog, which BottomSheetDialogFragment.h
        // passes to BottomSheetDialog, so that dialog skips its own theme lookup.
        Y = STYLE_NO_TITLE;
        if(Y == STYLE_NO_FRAME || Y == STYLE_NO_INPUT){
            Z = android.R.style.Theme_Panel;
        }
        Z = R.style.Theme_Design_BottomSheetDialog;
    }

    /**
     * Static entry used by RateUsClickListener.
     */
    public static void rateApp(ExitDialogFragment fragment){
        fragment.openPlayStore();
    }

    /**
     * Builds a market-scheme details URI from f().getPackageName(); if no activity handles it
     * (ActivityNotFoundException), retries with the Play Store web page for the same package id.
     */
    public final void openPlayStore() {
        try {
            Uri uri = Uri.parse("market://details?id=" + f().getPackageName());
            a(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + f().getPackageName());
            a(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    public void v() {
        super.v();
        // Removes the ad view added in a(...); adContainer is only assigned there.
        adContainer.removeAllViews();
    }
}
