// Stand-in for the support library's AccessibilityNodeInfoCompat.
package b.h.h.a;

import android.view.accessibility.AccessibilityNodeInfo;

public class d_2 {
    public final AccessibilityNodeInfo b_4;

    public d_2(AccessibilityNodeInfo info) {
        this.b_4 = info;
    }
}
