/*
 * Enables the activity's search button exactly while the search bar holds text, from construction
 * on.
 */
package app.main.core;

import android.text.Editable;
import android.text.TextWatcher;

import meldadex.snaptubevideos.downloader.MainActivity;

public class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
        // Called once here so the button starts out right, disabled for an empty bar, before any
        // typing; searchBar and searchButton must already be assigned.
        afterTextChanged(activity.searchBar.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The search button works only while the bar holds text.
        activity.searchButton.setEnabled(s.length() > 0);
    }
}
