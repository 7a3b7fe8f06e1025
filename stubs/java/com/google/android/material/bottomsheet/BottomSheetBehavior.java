// Stand-in for the material library's BottomSheetBehavior: places, drags and settles one sheet.
package com.google.android.material.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.ui.sheet.SavedStateCreator;
import app.ui.sheet.SettleRunnable;
import app.ui.sheet.SheetDragCallback;

/** States: 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
public class BottomSheetBehavior<V extends View> {
    /** The one behavior bound to each sheet view. */
    public static final WeakHashMap<View, BottomSheetBehavior> behaviors = new WeakHashMap<>();

    /** Fit to contents: expanded shows the whole sheet at offset g. */
    public boolean a = true;
    public int g, h, i;
    public boolean j;
    public int l = 4;
    public b.j.b.c_2 m;
    public int q;
    public WeakReference<V> r;
    public WeakReference<View> s = new WeakReference<>(null);
    public int v = -1;
    public boolean x;
    public int peekHeight;
    public a_2 callback;

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> b(V view) {
        // Makes and keeps a behavior for any view, where the material from() throws unless the
        // view's layout params carry a BottomSheetBehavior.
        BottomSheetBehavior<V> behavior = behaviors.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<>();
            behavior.r = new WeakReference<>(view);
            behaviors.put(view, behavior);
        }
        return behavior;
    }

    public void a(a_2 callback) {
        this.callback = callback;
    }

    /** Hideable. */
    public void b(boolean hideable) {
        j = hideable;
    }

    /** Peek height; a collapsed sheet moves to it. */
    public void b(int peekHeight) {
        this.peekHeight = peekHeight;
        V view = r.get();
        if (l == 4 && view != null) {
            view.requestLayout();
        }
    }

    public int d() {
        return l;
    }

    /** Moves to the state on the next frame, or at once while no view is laid out. */
    public void c(int state) {
        V view = r.get();
        if (view == null || q == 0) {
            l = state;
        } else {
            view.post(new SettleRunnable(this, view, state));
        }
    }

    /** Moves the view to the offset of the state and sets the state. */
    public void a(View view, int state) {
        int top = offset(state);
        view.offsetTopAndBottom(top - view.getTop());
        a(top);
        d(state);
    }

    public void d(int state) {
        if (l == state) {
            return;
        }
        l = state;
        V view = r.get();
        if (view != null && callback != null) {
            callback.a(view, state);
        }
    }

    /** Reports the slide: 1 expanded, 0 collapsed, -1 hidden. */
    public void a(int top) {
        V view = r.get();
        if (view != null && callback != null) {
            float range = top > i ? q - i : i - c();
            callback.a(view, range == 0 ? 0 : (i - top) / range);
        }
    }

    /** The expanded offset. */
    public int c() {
        return a ? g : 0;
    }

    /** Whether a release at this downward speed hides the sheet: it would pass halfway below the peek. */
    public boolean a(View child, float yvel) {
        return child.getTop() >= i && child.getTop() + yvel * 0.1f > i + (q - i) / 2f;
    }

    private int offset(int state) {
        switch (state) {
            case 3: return c();
            case 5: return q;
            case 6: return h;
            default: return i;
        }
    }

    /** Lays the child out at the offset of the current state (the coordinator calls this). */
    public void onLayoutChild(ViewGroup parent, V child) {
        if (m == null) {
            m = new b.j.b.c_2(parent, new SheetDragCallback(this));
        }
        q = parent.getHeight();
        g = Math.max(0, q - child.getHeight());
        h = q / 2;
        // A peek height of 0 or less counts as half the parent here; the material class keeps a
        // set 0 and works out an automatic peek only for PEEK_HEIGHT_AUTO.
        i = Math.max(q - (peekHeight > 0 ? peekHeight : q / 2), g);
        if (l != 1 && l != 2) {
            child.offsetTopAndBottom(offset(l) - child.getTop());
        }
    }

    public b_2 onSaveInstanceState(Parcelable superState) {
        return new b_2(superState, l);
    }

    public void onRestoreInstanceState(b_2 state) {
        l = state.state == 1 || state.state == 2 ? 4 : state.state;
    }

    /** Finishes a settle started by a release. */
    public class c_2 implements Runnable {
        public final int targetState;

        public c_2(View view, int targetState) {
            this.targetState = targetState;
        }

        @Override
        public void run() {
            d(targetState);
        }
    }

    public abstract static class a_2 {
        public abstract void a(View bottomSheet, int newState);

        public abstract void a(View bottomSheet, float slideOffset);
    }

    public static class b_2 extends AbsSavedState {
        public static final Parcelable.Creator<b_2> CREATOR = new SavedStateCreator();
        public final int state;

        public b_2(Parcel in, ClassLoader loader) {
            super(in, loader);
            state = in.readInt();
        }

        public b_2(Parcelable superState, int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }
}
