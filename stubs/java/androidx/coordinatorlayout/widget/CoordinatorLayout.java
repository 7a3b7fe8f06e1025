// Stand-in for the support library's CoordinatorLayout: a FrameLayout that hands layout, touch and
// saved state of each child to that child's BottomSheetBehavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first child that has a BottomSheetBehavior is served here, unlike the library's
     * CoordinatorLayout, which calls the Behavior of every child.
     */
    private BottomSheetBehavior<View> sheetBehavior() {
        for (int i = 0; i < getChildCount(); i++) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.behaviors.get(getChildAt(i));
            if (behavior != null) {
                return behavior;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior != null) {
            behavior.onLayoutChild(this, behavior.r.get());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior == null || behavior.m == null) {
            return false;
        }
        behavior.m.processTouchEvent(ev);
        return behavior.m.captured != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior != null && behavior.m != null) {
            behavior.m.processTouchEvent(ev);
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        Parcelable state = super.onSaveInstanceState();
        // The behavior's state wraps this view's own, whereas the library keeps each child's
        // behavior state by child id inside its own saved state.
        return behavior == null ? state : behavior.onSaveInstanceState(state);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        BottomSheetBehavior<View> behavior = sheetBehavior();
        if (behavior != null && state instanceof BottomSheetBehavior.b_2) {
            behavior.onRestoreInstanceState((BottomSheetBehavior.b_2) state);
            state = ((BottomSheetBehavior.b_2) state).getSuperState();
        }
        super.onRestoreInstanceState(state);
    }
}
