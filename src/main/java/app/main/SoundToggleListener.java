/*
 * Persists the sound switch: each change writes the checked state into the given
 * SharedPreferences, keyed by what settingsFragment.a returns for R.string.soundON.
 */
package app.main;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import meldadex.snaptubevideos.downloader.sna.R;

public class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment settingsFragment;
    public final SharedPreferences preferences;


    public SoundToggleListener(SettingsFragment settingsFragment, SharedPreferences prefSound){
        this.settingsFragment = settingsFragment;
        this.preferences = prefSound;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean sound){
        // commit() blocks until the write finishes, so the value is stored when this returns.
        this.preferences.edit().putBoolean(settingsFragment.a(R.string.soundON), sound).commit();

    }
}
