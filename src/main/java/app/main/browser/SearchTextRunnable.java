/*
 * Fills the main search bar with the query, puts the cursor after its last character, and then
 * opens the query in the owning tab's browser fragment.
 */
package app.main.browser;

import android.widget.EditText;

import meldadex.snaptubevideos.downloader.sna.R;

public class SearchTextRunnable implements Runnable{
    public final BrowserTab owner;
    public final String query;

    public SearchTextRunnable(BrowserTab browserTab, String query){
        this.owner = browserTab;
        this.query = query;
    }

    @Override
    public void run(){
        EditText searchBar = this.owner.browser.getMainActivity().findViewById(R.id.et_search_bar);
        searchBar.setText(this.query);
        // Runs after setText, so the length used is that of the new query.
        searchBar.setSelection(searchBar.getText().length());
        BrowserFragment.openQuery(this.owner.browser, this.query);
    }
}
