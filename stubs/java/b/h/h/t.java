// Stand-in for the support library's ViewCompat.
package b.h.h;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import b.h.h.a.d_2;

public class t {
    /** Sets an accessibility delegate that forwards to the given one. */
    public static void a(View view, final a_2 delegate) {
        // A null delegate still gets a wrapper here; ViewCompat clears the view's delegate
        // instead.
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                delegate.a(host, new d_2(info));
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                return delegate.a(host, action, args);
            }
        });
    }

    /** Runs the runnable on the next animation frame. */
    public static void a(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
