/*
 * Makes the sheet's accessibility node follow dialog.cancelable: when true, the node advertises
 * ACTION_DISMISS and is marked dismissable, and performing that action cancels the dialog.
 * BottomSheetDialog attaches it to each new sheet via t.a.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import b.h.h.a.d_2;
import b.h.h.a_2;

public class DismissAccessibilityDelegate extends a_2 {
    public final BottomSheetDialog dialog;

    public DismissAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void a(View view, d_2 infoCompat) {
        boolean dismissable;
        // The default node setup runs first, then the dismiss action and flag are added on top of
        // it.
        b_4.onInitializeAccessibilityNodeInfo(view, infoCompat.b_4);
        if (dialog.cancelable) {
            infoCompat.b_4.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
            dismissable = true;
        } else {
            dismissable = false;
        }
        infoCompat.b_4.setDismissable(dismissable);
    }

    @Override
    public boolean a(View view, int action, Bundle bundle) {
        // Only ACTION_DISMISS on a cancelable dialog is handled here. Anything else, including
        // that action when not cancelable, goes to super.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
            if (dialog.cancelable) {
                // cancel() rather than dismiss, so the dialog's cancel listener also runs.
                dialog.cancel();
                return true;
            }
        }
        return super.a(view, action, bundle);
    }
}
