/*
 * Drag callback for a BottomSheetBehavior's sheet: reports vertical movement back through
 * behavior.a(int), keeps the horizontal position fixed, decides which child may be captured, and
 * on release picks a target top and state from velocity and the offsets g, h, i and q.
 */
package app.ui.sheet;

import android.view.View;

import b.h.h.t;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

public class SheetDragCallback extends b.j.b.c_2.a_2 {

    public final BottomSheetBehavior behavior;

    public SheetDragCallback(BottomSheetBehavior behavior){
        this.behavior = behavior;
    }

    @Override
    public int b(View view, int top, int dy) {
        // The bound passed is q when j is true and i otherwise, the same choice b(View) returns.
        return a.a.b.a.c_2.a(top, behavior.c(), behavior.j ? behavior.q : behavior.i);
    }

    @Override
    public int a(View view, int left, int dx) {
        // Returns the current left, so neither left nor dx ever moves the view sideways.
        return view.getLeft();
    }

    @Override
    public int b(View child) {
        if (behavior.j) {
            return behavior.q;
        }
        return behavior.i;
    }

    @Override
    public void a(View changedView, int left, int top, int dx, int dy) {
        behavior.a(top);
    }

    @Override
    public void c(int state) {
        // Only state 1 is forwarded to behavior.d; other values are ignored here.
        if (state == 1) {
            behavior.d(1);
        }
    }

    @Override
    public boolean b(View child, int pointerId) {
        // No capture while l is 1 or x is set; with l at 3, pointer v is refused while the view in
        // s can still scroll up; otherwise only the view held in r is captured.
        if (behavior.l == 1 || behavior.x) {
            return false;
        }
        if (behavior.l == 3 && behavior.v == pointerId) {
            View scrollingChild = (View)behavior.s.get();
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        WeakReference<View> weakReference = behavior.r;
        return weakReference != null && weakReference.get() == child;
    }

    @Override
    public void a(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState;
        boolean settleToStatePending;
        // Negative yvel is upward: without a, a top below h settles at h with state 6, otherwise
        // at 0 with state 3; with a set it goes to g, state 3.
        if (yvel < 0.0f) {
            if (!behavior.a) {
                int currentTop = releasedChild.getTop();
                if (currentTop > behavior.h) {
                    top = behavior.h;
                    targetState = 6;
                } else {
                    top = 0;
                    targetState = 3;
                }
            } else {
                top = behavior.g;
                targetState = 3;
            }
        } else if (behavior.j && behavior.a(releasedChild, yvel)
                && (releasedChild.getTop() > behavior.i || Math.abs(xvel) < Math.abs(yvel))) {
            // Reached only when j is set, behavior.a(child, yvel) holds, and the top exceeds i or
            // the release is mostly vertical.
            top = behavior.q;
            targetState = 5;
        } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
            // Still or sideways releases snap to the nearest offset: without a, with h 500 and i
            // 800, top 600 is 100 from h against 200 from i, so 500 with state 6; top 300 is
            // nearer 0 than i, so 0 with state 3.
            int currentTop2 = releasedChild.getTop();
            if (!behavior.a) {
                if (currentTop2 < behavior.h) {
                    if (currentTop2 < Math.abs(currentTop2 - behavior.i)) {
                        top = 0;
                        targetState = 3;
                    } else {
                        top = behavior.h;
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop2 - behavior.h) < Math.abs(currentTop2 - behavior.i)) {
                    top = behavior.h;
                    targetState = 6;
                } else {
                    top = behavior.i;
                    targetState = 4;
                }
            } else if (Math.abs(currentTop2 - behavior.g) < Math.abs(currentTop2 - behavior.i)) {
                top = behavior.g;
                targetState = 3;
            } else {
                top = behavior.i;
                targetState = 4;
            }
        } else {
            // Remaining downward releases settle at i with state 4.
            top = behavior.i;
            targetState = 4;
        }
        // When m.b accepts the target, state becomes 2 and a c_2 runnable for targetState goes to
        // t.a; otherwise targetState is set directly.
        if (behavior.m.b(releasedChild.getLeft(), top)) {
            behavior.d(2);
            t.a(releasedChild, behavior.new c_2(releasedChild, targetState));
            settleToStatePending = false;
        } else {
            settleToStatePending = true;
        }
        if (settleToStatePending) {
            behavior.d(targetState);
        }
    }
}
