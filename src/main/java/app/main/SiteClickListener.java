/*
 * Handles a tap on a site row by looking up the site at the holder's current adapter position. The
 * entry named "Whatsapp" calls showWhatsapp. Any other entry reveals home_content, sets
 * homeHidden, loads the site URL in the home fragment and copies that URL into the search bar.
 */
package app.main;

import android.view.View;
import android.widget.EditText;

import app.main.browser.UrlLoader;
import meldadex.snaptubevideos.downloader.sna.R;

public class SiteClickListener implements View.OnClickListener{

    public final SiteAdapter.SiteViewHolder holder;

    public SiteClickListener(SiteAdapter.SiteViewHolder holder, SiteAdapter adapter){
        this.holder = holder;
    }

    @Override
    public void onClick(View view){
        SiteAdapter.SiteItem site = this.holder.adapter.sites.get(this.holder.getAdapterPosition());

        // The match is on the exact, case-sensitive display name, not on the URL.
        if(site.name.equals("Whatsapp")){
            this.holder.adapter.activity.showWhatsapp();
        }
        else{
            View rl = this.holder.adapter.activity.findViewById(R.id.home_content);
            rl.setVisibility(View.VISIBLE);
            this.holder.adapter.activity.homeHidden = true;
            UrlLoader browserFragment = this.holder.adapter.activity.getHomeFragment();
            browserFragment.loadUrl(this.holder.adapter.sites.get(this.holder.getAdapterPosition()).url);
            EditText editText = this.holder.adapter.activity.findViewById(R.id.et_search_bar);
            editText.setText(this.holder.adapter.sites.get(this.holder.getAdapterPosition()).url);
        }
    }
}
