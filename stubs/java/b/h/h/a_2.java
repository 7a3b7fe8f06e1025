// Stand-in for the support library's AccessibilityDelegateCompat.
package b.h.h;

import android.os.Bundle;
import android.view.View;

import b.h.h.a.d_2;

/**
 * Forwards both calls to a default platform accessibility delegate.
 */
public class a_2 {
    public final View.AccessibilityDelegate b_4 = new View.AccessibilityDelegate();

    public void a(View host, d_2 info) {
        b_4.onInitializeAccessibilityNodeInfo(host, info.b_4);
    }

    public boolean a(View host, int action, Bundle args) {
        return b_4.performAccessibilityAction(host, action, args);
    }
}
