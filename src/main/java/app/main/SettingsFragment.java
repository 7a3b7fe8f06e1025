/*
 * Builds the settings screen and handles its taps. The layout is inflated only on the first call
 * to a(...). That call registers this fragment as MainActivity's back listener. It loads the
 * vibrate, sound and ad-blocking switches from the private "settings" SharedPreferences, and hands
 * each switch a listener holding those same preferences. The back icon and every clickable row go
 * to the single onClick, which chooses what to do by view id. buildStoreIntent supplies the
 * store-page intent used by both the rate and more rows.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import b.k.a.A;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

public class SettingsFragment  extends BaseFragment implements MainActivity.BackPressListener, View.OnClickListener{

    /**
     * Cached root view. Once it is set, later calls to a(...) return it as is, so preferences are
     * not read again and listeners are not attached again.
     */
    public View settingsView;

    public SettingsFragment(){

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        E = true;

        // Only the first pass reaches this block, so setBackListener runs once per fragment
        // instance even if the view is requested again.
        if(settingsView == null){
            settingsView = inflater.inflate(R.layout.settings, container, false);

            getMainActivity().setBackListener(this);

            SharedPreferences sharedPreferences = f().getSharedPreferences("settings", Context.MODE_PRIVATE);

            ImageView btnBack = settingsView.findViewById(R.id.btn_settings_back);
            btnBack.setOnClickListener(this);

            Switch vibrateSwitch = settingsView.findViewById(R.id.vibrateSwitch);
            // Each switch falls back to checked when its key has never been written, so all three
            // options show as on until the user changes them.
            boolean vibrateToggle = sharedPreferences.getBoolean(a(R.string.vibrateON), true);
            vibrateSwitch.setChecked(vibrateToggle);
            VibrateToggleListener vibrateListener = new VibrateToggleListener(this, sharedPreferences);
            vibrateSwitch.setOnCheckedChangeListener(vibrateListener);

            Switch soundSwitch = settingsView.findViewById(R.id.soundSwitch);
            boolean soundToggle = sharedPreferences.getBoolean(a(R.string.soundON), true);
            soundSwitch.setChecked(soundToggle);
            SoundToggleListener soundListener = new SoundToggleListener(this, sharedPreferences);
            soundSwitch.setOnCheckedChangeListener(soundListener);

            Switch adBlockToggle = settingsView.findViewById(R.id.adBlockerSwitch);
            boolean adBlockStatus = sharedPreferences.getBoolean(a(R.string.adBlockON), true);
            adBlockToggle.setChecked(adBlockStatus);
            AdBlockToggleListener adBlockListener = new AdBlockToggleListener(this, sharedPreferences);
            adBlockToggle.setOnCheckedChangeListener(adBlockListener);

            TextView rateApp = settingsView.findViewById(R.id.rateApp);
            rateApp.setOnClickListener(this);

            TextView shareApp = settingsView.findViewById(R.id.shareApp);
            shareApp.setOnClickListener(this);

            TextView moreApp = settingsView.findViewById(R.id.moreApp);
            moreApp.setOnClickListener(this);

            TextView privacyPolicy = settingsView.findViewById(R.id.privacyPolicy);
            privacyPolicy.setOnClickListener(this);
        }


        return settingsView;
    }

    @Override
    public void onBack(){
        A navigator = t.a();
        navigator.a(this);
        navigator.a();
    }

    @Override
    public void onClick(View v){
        Intent intent;

        switch(v.getId()){
            // The back icon goes through onBackPressed on the result of f() rather than calling
            // onBack directly.
            case R.id.btn_settings_back:
                f().onBackPressed();
                break;

            case R.id.shareApp:
                String text = a(R.string.share_msg);
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the share_msg string, a newline, then a fixed store link that
                // does not depend on this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT, text + "\nhttps://play.google.com/store/apps/details?id=com.videodownloader.whatsappstatussaver");
                intent.setType("text/plain");
                a(intent);
                break;

            case R.id.rateApp:
            case R.id.moreApp:
                try {
                    intent = buildStoreIntent("market://details");
                    a(intent);
                } catch (ActivityNotFoundException e) {
                    intent = buildStoreIntent("https://play.google.com/store/apps/details");
                    a(intent);
                }
                break;

            case R.id.privacyPolicy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(a(R.string.privacy_policy_link)));
                a(intent);
                break;
        }
    }

    public final Intent buildStoreIntent(String baseUrl){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", baseUrl, f().getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        }
        else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }

        intent.addFlags(flags);
        return intent;
    }
}
