/*
 * Handles taps on touch_outside: nothing happens unless the dialog is cancelable and showing. The
 * first tap without an explicit setting caches the theme's windowCloseOnTouchOutside, true when
 * absent, in the dialog's fields, and the dialog is cancelled only when that flag is true.
 */
package app.ui.sheet;

import android.content.res.TypedArray;
import android.view.View;

public class TouchOutsideListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public TouchOutsideListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.cancelable && dialog.isShowing()) {
            if (!dialog.canceledOnTouchOutsideSet) {
                // read the theme's windowCloseOnTouchOutside once
                TypedArray attributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                attributes.recycle();
                dialog.canceledOnTouchOutsideSet = true;
            }
            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
