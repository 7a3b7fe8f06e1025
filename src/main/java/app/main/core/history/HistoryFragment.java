/*
 * Reads visited_pages newest first into two parallel lists. rows shows each title above its link,
 * and links keeps only the link at the same index. A tap uses its position to pick the link, shows
 * the browser's home content, hands the link to the home fragment and selects the home tab. The
 * database is opened and closed within a(), so the list is a snapshot taken when the view is
 * built.
 */
package app.main.core.history;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.main.BaseFragment;
import app.main.database.HistoryDatabase;
import b.k.a.A;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

/**
 * The visited pages, newest first. A tap opens the page in the browser.
 */
public class HistoryFragment extends BaseFragment implements MainActivity.BackPressListener, AdapterView.OnItemClickListener {
    /**
     * Index i holds the link of adapter row i; both lists are rebuilt with each view, so they stay
     * in step.
     */
    public List<String> links;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.list, container, false);
        getMainActivity().setBackListener(this);
        links = new ArrayList<>();
        List<String> rows = new ArrayList<>();
        HistoryDatabase database = new HistoryDatabase(f());
        // time is stored as text, but its digit fields run from year to millisecond at fixed
        // width, as BrowserTest's pattern shows, so text order is time order.
        Cursor cursor = database.db.query("visited_pages", new String[]{"title", "link"}, null, null, null, null, "time DESC");
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "\n" + cursor.getString(1));
            links.add(cursor.getString(1));
        }
        cursor.close();
        database.close();
        list.setAdapter(new ArrayAdapter<>(f(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainActivity activity = getMainActivity();
        activity.findViewById(R.id.home_content).setVisibility(View.VISIBLE);
        // homeHidden is set true together with making home_content visible, the same pairing
        // BrowserTest checks after a search.
        activity.homeHidden = true;
        activity.getHomeFragment().loadUrl(links.get(position));
        activity.bottomNav.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public void onBack() {
        A navigator = t.a();
        navigator.a(this);
        navigator.a();
    }
}
