/*
 * Lists every file in the app's external download folder, where DownloadManager and
 * WhatsappFragment write, as one text row of name and formatted size. The folder is read once,
 * when the view is built, so files saved later appear only when the view is built again. Building
 * the view also makes this fragment the activity's back listener.
 */
package app.main.core.downloads.list;

import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.BaseFragment;
import b.k.a.A;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

/**
 * The downloaded files with their sizes.
 */
public class DownloadsFragment extends BaseFragment implements MainActivity.BackPressListener {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.list, container, false);
        getMainActivity().setBackListener(this);
        List<String> rows = new ArrayList<>();
        // listFiles gives null when the folder cannot be read, which leaves the list empty.
        File[] files = f().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (files != null) {
            // Files sort by path, and all of them share one folder, so the rows come out in name
            // order.
            Arrays.sort(files);
            for (File file : files) {
                // formatFileSize picks the unit; 1536 bytes shows as roughly "1.5 kB", depending
                // on platform and locale.
                rows.add(file.getName() + "  " + Formatter.formatFileSize(f(), file.length()));
            }
        }
        list.setAdapter(new ArrayAdapter<>(f(), android.R.layout.simple_list_item_1, rows));
        return list;
    }

    @Override
    public void onBack() {
        A navigator = t.a();
        navigator.a(this);
        navigator.a();
    }
}
