/*
 * Persists the vibrate switch: every toggle stores the new boolean in the SharedPreferences
 * supplied, under the key settingsFragment.a yields for R.string.vibrateON.
 */
package app.main;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import meldadex.snaptubevideos.downloader.sna.R;

public class VibrateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;
    public final SharedPreferences preferences;


    public VibrateToggleListener(SettingsFragment settingsFragment, SharedPreferences prefVibrate){
        this.settingsFragment = settingsFragment;
        this.preferences = prefVibrate;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean vibrate){
        // commit() writes synchronously on the calling thread, before onCheckedChanged returns.
        this.preferences.edit().putBoolean(settingsFragment.a(R.string.vibrateON), vibrate).commit();

    }
}
