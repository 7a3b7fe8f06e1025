/*
 * A RecyclerTouchListener for the given activity and recycler view that also keeps a reference to
 * the owning BrowserFragment.
 */
package app.main.browser;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class BrowserTouchListener extends RecyclerTouchListener{
    public final BrowserFragment browser;

    public BrowserTouchListener(BrowserFragment browser, Activity activity, RecyclerView recyclerView){
        super(activity, recyclerView);
        this.browser = browser;
    }
}
