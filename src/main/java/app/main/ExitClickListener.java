/*
 * Exit row handler: finishes the activity returned by fragment.f(), and requireNonNull throws
 * NullPointerException here if that result is null.
 */
package app.main;

import android.view.View;

import java.util.Objects;

public class ExitClickListener implements View.OnClickListener {
    public final ExitDialogFragment fragment;

    public ExitClickListener(ExitDialogFragment exitDialogFragment){
        this.fragment = exitDialogFragment;
    }
    @Override
    public void onClick(View v){
        Objects.requireNonNull(fragment.f()).finish();
    }
}
