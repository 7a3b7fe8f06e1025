/*
 * Rate-us row handler: forwards each click to ExitDialogFragment.rateApp, which opens the app's
 * store page for the held fragment.
 */
package app.main;

import android.view.View;

public class RateUsClickListener implements View.OnClickListener{
    public final ExitDialogFragment fragment;

    public RateUsClickListener(ExitDialogFragment exitDialogFragment){
        this.fragment = exitDialogFragment;
    }

    @Override
    public void onClick(View v){
        ExitDialogFragment.rateApp(fragment);
    }
}
