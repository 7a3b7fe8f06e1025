/*
 * Supplies a RecyclerView with a fixed list of nine video sites, each row showing the site's icon
 * and name. The constructor fills the list once, and onBindViewHolder reads it by position. Each
 * row's holder keeps a reference back to this adapter, so its SiteClickListener can reach both the
 * list and the MainActivity.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import meldadex.snaptubevideos.downloader.MainActivity;
import meldadex.snaptubevideos.downloader.sna.R;

public class SiteAdapter extends RecyclerView.Adapter{
    public MainActivity activity;
    /**
     * List order is both the display order and the index that SiteClickListener resolves from a
     * clicked row's adapter position.
     */
    public List<SiteItem> sites;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_sites_item, parent, false);

        return new SiteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position){
        SiteViewHolder holder = (SiteViewHolder)holder_;
        SiteItem site = sites.get(position);
        // The icon drawable is loaded through the activity's resources using the item's resource
        // id.
        holder.icon.setImageDrawable(holder.adapter.activity.getResources().getDrawable(site.iconRes));
        holder.name.setText(site.name);
    }

    @Override
    public int getItemCount(){
        return sites.size();
    }


    class SiteViewHolder extends RecyclerView.ViewHolder{

        SiteAdapter adapter;
        public ImageView icon;
        public TextView name;

        public SiteViewHolder(View v){
            super(v);
            // Stored so that SiteClickListener can reach sites and activity through the holder.
            adapter = SiteAdapter.this;
            icon = v.findViewById(R.id.ivVideoSiteIcon);
            name = v.findViewById(R.id.ivVideoSiteName);

            // Each new holder gets its own click listener. The position is read at click time, so
            // a recycled holder still resolves the row it is currently bound to.
            v.setOnClickListener(new SiteClickListener(this, SiteAdapter.this));
        }
    }

    class SiteItem{
        public int iconRes;
        public String name;
        public String url;

        public SiteItem(int iconRes, int colorRes, String name, String url){
            this.iconRes = iconRes;
            this.name = name;
            this.url = url;
        }
    }

    public SiteAdapter(MainActivity activity_){
        activity = activity_;
        sites = new ArrayList();

        sites.add(new SiteItem(R.drawable.facebook, R.color.white, "Facebook", "https://m.facebook.com"));
        sites.add(new SiteItem(R.drawable.dailymoation, R.color.white, "Dailymotion", "https://www.dailymotion.com"));
        sites.add(new SiteItem(R.drawable.twitter, R.color.white, "Twitter", "https://mobile.twitter.com"));
        sites.add(new SiteItem(R.drawable.instagram, R.color.white,"Instagram", "https://www.instagram.com"));
        sites.add(new SiteItem(R.drawable.imdb, R.color.white, "IMDB", "https://mobile.imdb.com"));
        sites.add(new SiteItem(R.drawable.vk, R.color.white, "VK", "https://www.vk.com"));
        sites.add(new SiteItem(R.drawable.vimeo, R.color.white, "Vimeo", "https://vimeo.com"));
        sites.add(new SiteItem(R.drawable.tumblr, R.color.white, "Tumblr", "https://www.tumblr.com"));
        // The name "Whatsapp" must stay spelled exactly this way, because SiteClickListener
        // matches it to call showWhatsapp instead of loading this URL.
        sites.add(new SiteItem(R.drawable.whatsapp, R.color.white, "Whatsapp", "https://web.whatsapp.com/"));
    }
}
