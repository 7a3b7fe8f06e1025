/*
 * Shows the file names in the WhatsApp/Media/.Statuses folder of external storage and copies a
 * tapped one into the app's download folder under the same name. statuses and the adapter's rows
 * stay parallel, so a row position indexes its file. Reading needs READ_EXTERNAL_STORAGE. When it
 * is granted the list fills at once; otherwise the fragment asks for it and fills the list only
 * when the answer grants it. Building the view also makes it the activity's back listener.
 */
package app.main.core.whatsapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.main.BaseFragment;
import b.k.a.A;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.download_feature.DownloadManager;
import meldadex.snaptubevideos.downloader.sna.R;

/**
 * The WhatsApp statuses on the device. A tap saves one into the download folder.
 */
public class WhatsappFragment extends BaseFragment implements MainActivity.BackPressListener, b.h.a.b_2.a_2, AdapterView.OnItemClickListener {
    public ArrayAdapter<String> adapter;
    /**
     * Starts empty, matching the empty adapter, until showStatuses runs.
     */
    public File[] statuses = new File[0];

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.list, container, false);
        getMainActivity().setBackListener(this);
        adapter = new ArrayAdapter<>(f(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        if (f().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showStatuses();
        } else {
            // MainActivity hands the answer back through onRequestPermissionsResult.
            getMainActivity().setPermissionDelegate(this);
            f().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        return list;
    }

    public void showStatuses() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        // A missing or unreadable folder gives null from listFiles and leaves an empty list.
        statuses = files == null ? new File[0] : files;
        // Clearing first means a second call, for example after a late grant, does not list the
        // files twice.
        adapter.clear();
        for (File status : statuses) {
            adapter.add(status.getName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, and the empty result the platform gives when the request is cancelled, both
        // leave the list empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showStatuses();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File status = statuses[position];
        try (InputStream in = new FileInputStream(status)) {
            // A file of the same name in the download folder is overwritten; the try block closes
            // the input and copy closes the output.
            DownloadManager.copy(in, new File(f().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), status.getName()));
        } catch (IOException e) {
            // A failed copy is only logged; the user sees no message.
            Log.w("WhatsappFragment", "could not save " + status, e);
        }
    }

    @Override
    public void onBack() {
        A navigator = t.a();
        navigator.a(this);
        navigator.a();
    }
}
