// Stand-in for the support library's ViewDragHelper: drags one captured child of a parent.
package b.j.b;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class c_2 {
    public final ViewGroup parent;
    public final a_2 callback;
    public View captured;
    public int state;
    private float downY, lastX, lastY;
    private VelocityTracker tracker;

    public c_2(ViewGroup parent, a_2 callback) {
        this.parent = parent;
        this.callback = callback;
    }

    /** Follows one touch event; a move past the touch slop captures the child under the finger. */
    public void processTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        float x = ev.getX(), y = ev.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = y;
            captured = null;
            tracker = VelocityTracker.obtain();
        }
        if (tracker == null) {
            return;
        }
        tracker.addMovement(ev);
        if (action == MotionEvent.ACTION_MOVE) {
            if (captured == null) {
                View child = childUnder(x, y);
                // Capture waits for vertical travel past the touch slop and looks only at the
                // first pointer, whereas ViewDragHelper tries to capture the child under the
                // finger on ACTION_DOWN itself.
                if (child != null && Math.abs(y - downY) > ViewConfiguration.get(parent.getContext()).getScaledTouchSlop()
                        && callback.b(child, ev.getPointerId(0))) {
                    captured = child;
                    setState(1);
                }
            } else {
                int dx = (int) (x - lastX), dy = (int) (y - lastY);
                int left = callback.a(captured, captured.getLeft() + dx, dx);
                int top = callback.b(captured, captured.getTop() + dy, dy);
                moveTo(left, top);
            }
        } else if (action == MotionEvent.ACTION_UP && captured != null) {
            tracker.computeCurrentVelocity(1000);
            callback.a(captured, tracker.getXVelocity(), tracker.getYVelocity());
            setState(0);
            captured = null;
        } else if (action == MotionEvent.ACTION_CANCEL && captured != null) {
            setState(0);
            captured = null;
        }
        lastX = x;
        lastY = y;
    }

    /** Settles the captured view at (left, top) at once; no settling is left to run. */
    public boolean b(int left, int top) {
        if (captured != null) {
            moveTo(left, top);
        }
        // Moves at once and always answers false, whereas ViewDragHelper scrolls there over frames
        // in state 2 and answers true while that settling goes on.
        return false;
    }

    private void moveTo(int left, int top) {
        int dx = left - captured.getLeft(), dy = top - captured.getTop();
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        callback.a(captured, left, top, dx, dy);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            callback.c(newState);
        }
    }

    private View childUnder(float x, float y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** What the drag may do, asked on each step. */
    public abstract static class a_2 {
        /** Clamps the vertical position. */
        public abstract int b(View child, int top, int dy);

        /** Clamps the horizontal position. */
        public abstract int a(View child, int left, int dx);

        /** The vertical drag range. */
        public abstract int b(View child);

        /** The child moved. */
        public abstract void a(View changedView, int left, int top, int dx, int dy);

        /** The drag state changed: 1 dragging, 0 idle. */
        public abstract void c(int state);

        /** Whether the child may be captured by this pointer. */
        public abstract boolean b(View child, int pointerId);

        /** The child was let go at these speeds (pixels per second). */
        public abstract void a(View releasedChild, float xvel, float yvel);
    }
}
