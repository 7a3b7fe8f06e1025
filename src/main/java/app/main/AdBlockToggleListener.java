/*
 * Persists the ad-block switch: every check change writes the new boolean into the
 * SharedPreferences passed in, under the key that settingsFragment.a returns for
 * R.string.adBlockON.
 */
package app.main;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import meldadex.snaptubevideos.downloader.sna.R;

public class AdBlockToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment settingsFragment;
    public final SharedPreferences preferences;


    public AdBlockToggleListener(SettingsFragment settingsFragment, SharedPreferences prefBloc) {
        this.settingsFragment = settingsFragment;
        this.preferences = prefBloc;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean adBlockON){
        // commit() writes synchronously on the calling thread before it returns.
        this.preferences.edit().putBoolean(settingsFragment.a(R.string.adBlockON), adBlockON).commit();
    }
}
