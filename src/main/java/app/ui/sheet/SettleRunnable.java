/*
 * Captures a behavior, a view and a target state at construction and, when run, makes the single
 * call behavior.a(view, targetState); the fields never change afterwards.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleRunnable implements Runnable {
    public final View view;
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SettleRunnable(BottomSheetBehavior behavior, View view, int targetState){
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public void run() {
        behavior.a(view, targetState);
    }


}
