/*
 * Registered on each sheet behavior by BottomSheetDialog: a state change to 5 cancels the dialog,
 * while other states and slide offsets are ignored.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DismissOnHiddenCallback extends BottomSheetBehavior.a_2 {
    public final BottomSheetDialog dialog;

    public DismissOnHiddenCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(View bottomSheet, int newState) {
        if (newState == 5) {
            dialog.cancel();
        }
    }

    @Override
    public void a(View bottomSheet, float slideOffset) {
    }
}
