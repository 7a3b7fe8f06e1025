/*
 * Feeds page events from the WebView into the browser fragment. Load progress drives its progress
 * bar. Each received title clears and refreshes the suggestion list, then records the page in the
 * history database.
 */
package app.main.browser;

import android.content.ContentValues;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.main.database.HistoryDatabase;

public class BrowserChromeClient extends WebChromeClient{

    public final BrowserFragment browser;

    public BrowserChromeClient(BrowserFragment browser){
        super();
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int progress){
        BrowserFragment.getProgressBar(browser).setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title){
        super.onReceivedTitle(view, title);

        RecyclerTouchListener suggestions = BrowserFragment.getSuggestions(browser);

        // Empties the list in place from the front before the adapter is notified and
        // updateSuggestions rebuilds it.
        while(suggestions.items.size() > 0){
            suggestions.items.remove(0);
        }

        suggestions.recyclerView.getAdapter().a.a();

        BrowserFragment.updateSuggestions(browser);

        String site = view.getUrl();

        HistoryDatabase database = new HistoryDatabase(browser.f());
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("link", site);
        Date timeData = Calendar.getInstance().getTime();
        // Fields are fixed-width from year down to milliseconds, so these strings sort as text in
        // time order.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy MM dd HH mm ss SSS", Locale.getDefault());
        values.put("time", timeFormat.format(timeData));
        // Updates the row for this link if one exists. Zero updated rows means the page is new, so
        // it is inserted; a revisited link refreshes its existing row with the latest title and
        // time instead of adding another.
        int rows = database.db.update("visited_pages", values, "link = ?", new String[]{String.valueOf(site)});

        if(rows <= 0){
            database.db.insert("visited_pages", null, values);
        }
    }
}
