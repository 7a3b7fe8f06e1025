/*
 * Dialog that places any content view inside a bottom sheet: each setContentView wraps it in the
 * design_bottom_sheet_dialog layout, inside the design_bottom_sheet frame driven by a
 * BottomSheetBehavior. The cancelable and touch-outside fields are shared with
 * TouchOutsideListener and DismissAccessibilityDelegate, and cancelable is also pushed to the
 * behavior through b(boolean). A DismissOnHiddenCallback cancels the dialog when the sheet reaches
 * state 5, and onStart moves a sheet left in state 5 to state 4.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.a.a.B;
import b.h.h.t;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import meldadex.snaptubevideos.downloader.sna.R;

public class BottomSheetDialog extends B {
    /**
     * Replaced by each createContentView call; it stays null until content is set, which
     * setCancelable and onStart check for.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public BottomSheetBehavior.a_2 behaviorCallback;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Becomes true once canceledOnTouchOutside holds an explicit value, from
     * setCanceledOnTouchOutside or from the theme read in TouchOutsideListener.
     */
    public boolean canceledOnTouchOutsideSet;

    public BottomSheetDialog(Context context, int theme) {
        // A theme of 0 lets resolveTheme pick one; BottomSheetDialogFragment passes its Z here.
        super(context, theme == 0 ? resolveTheme(context) : theme);
        // Created before any content is set, because createContentView registers it on each new
        // behavior.
        behaviorCallback = new DismissOnHiddenCallback(this);
        a(Window.FEATURE_NO_TITLE);
    }

    private static int resolveTheme(Context context) {
        TypedValue outValue = new TypedValue();
        // Uses the current theme's bottomSheetDialogTheme when it resolves, otherwise the light
        // bottom-sheet style.
        if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
            return outValue.resourceId;
        }
        return R.style.Theme_Design_Light_BottomSheetDialog;
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(createContentView(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(createContentView(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(createContentView(0, view, params));
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Turning touch-outside cancelling on also sets the cancelable field, since
        // TouchOutsideListener acts only while cancelable is true.
        if (canceledOnTouchOutside && !cancelable) {
            cancelable = true;
        }
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a change is applied; with no behavior yet, createContentView passes the stored
        // value once content is set.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.b(cancelable);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sheet still in state 5, the state DismissOnHiddenCallback cancels on, is set to state
        // 4 through c(int) when the dialog starts again.
        if (bottomSheetBehavior != null && bottomSheetBehavior.d() == 5) {
            bottomSheetBehavior.c(4);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The flag changes run only on API 21 and later. The window is MATCH_PARENT in width
            // and height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final View createContentView(int layoutResId, View view, ViewGroup.LayoutParams params) {
        FrameLayout container = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);
        // A nonzero layout id is inflated only when no view was given, into the coordinator with
        // attachToRoot false, so its layout params come from that parent.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = coordinator.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.b(bottomSheet);
        bottomSheetBehavior.a(behaviorCallback);
        bottomSheetBehavior.b(cancelable);
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // A tap on touch_outside goes to TouchOutsideListener, which cancels depending on the
        // flags above.
        coordinator.findViewById(R.id.touch_outside).setOnClickListener(new TouchOutsideListener(this));
        t.a(bottomSheet, new DismissAccessibilityDelegate(this));
        // Touches on the sheet are consumed there, so they are not delivered to other views.
        bottomSheet.setOnTouchListener(new ConsumeTouchListener(this));
        return container;
    }
}
