/*
 * Keeps the found files in items and shows each one by its file name in the RecyclerView it is
 * given. enqueueDownload either appends a file to items and tells the adapter, or starts the
 * download service with the url, name, userAgent and cookies extras that DownloadManager reads,
 * then asks the hosting activity for an ad. A tap on a row finds its file by the position stored
 * in the row's tag and takes the second path.
 */
package app.main.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.main.core.AppCallback;

import meldadex.snaptubevideos.downloader.VDApp;

/**
 * The files found on the browser's pages. A tap on one downloads it.
 */
public class RecyclerTouchListener implements View.OnClickListener {
    /**
     * Must implement AppCallback, because the download path casts it to show an ad.
     */
    public final Activity activity;
    public final RecyclerView recyclerView;
    /** Each file as url, user agent, content disposition, mime type, cookies and file name. */
    public final List<String[]> items = new ArrayList<>();

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(new SuggestionAdapter());
    }

    /**
     * insertIntoList adds the file to the list; otherwise the download service fetches it and an ad
     * is shown.
     */
    public void enqueueDownload(String url, String userAgent, String contentDisposition, String mimetype, String cookies, boolean includePath, String fileName, boolean insertIntoList) {
        if (insertIntoList) {
            // The array order must match the indexes that onClick and onBindViewHolder read; index
            // 5 is the file name.
            items.add(new String[]{url, userAgent, contentDisposition, mimetype, cookies, fileName});
            recyclerView.getAdapter().a.a();
        } else {
            // The extras go on a copy, so the intent from getDownloadIntent keeps none of them.
            Intent intent = new Intent(VDApp.instance.getDownloadIntent());
            // contentDisposition, mimetype and includePath are not sent; the service gets only
            // these four extras.
            intent.putExtra("url", url);
            intent.putExtra("name", fileName);
            intent.putExtra("userAgent", userAgent);
            intent.putExtra("cookies", cookies);
            activity.startService(intent);
            ((AppCallback) activity).showAd();
        }
    }

    @Override
    public void onClick(View row) {
        // The tag holds the position from the last bind, so a recycled row points at the file it
        // now shows.
        String[] file = items.get((Integer) row.getTag());
        enqueueDownload(file[0], file[1], file[2], file[3], file[4], false, file[5], false);
    }

    public class SuggestionAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is a single TextView, which onBindViewHolder casts
            // to.
            View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
            row.setOnClickListener(RecyclerTouchListener.this);
            // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position)[5]);
            holder.itemView.setTag(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
