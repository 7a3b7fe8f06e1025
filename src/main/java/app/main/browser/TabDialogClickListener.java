package app.main.browser;

import android.content.DialogInterface;

public class TabDialogClickListener implements DialogInterface.OnClickListener{

    /**
     * The tab is not stored. Pressing the button runs nothing here.
     */
    public TabDialogClickListener(BrowserTab browserTab){
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        // no action needed when the button is pressed
    }
}
