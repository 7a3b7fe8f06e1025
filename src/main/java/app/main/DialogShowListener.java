/*
 * When the exit dialog appears, finds its design_bottom_sheet frame, passes the frame's current
 * height to that frame's BottomSheetBehavior through b(int), then asks the coordinator's parent to
 * lay out again.
 */
package app.main;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.sheet.BottomSheetDialog;

import meldadex.snaptubevideos.downloader.sna.R;

public class DialogShowListener implements DialogInterface.OnShowListener{
    public DialogShowListener(ExitDialogFragment exitDialogFragment){}


    @Override
    public void onShow(DialogInterface dialogInterface){
        // Throws ClassCastException unless the dialog is the BottomSheetDialog that
        // BottomSheetDialogFragment creates.
        BottomSheetDialog dialog = (BottomSheetDialog)dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) dialog.a().a(R.id.design_bottom_sheet);
        CoordinatorLayout parent = (CoordinatorLayout)bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.b(bottomSheet);
        bottomSheetBehavior.b(bottomSheet.getHeight());
        parent.getParent().requestLayout();

    }
}
