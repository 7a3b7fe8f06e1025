// Stand-in for the support library's fragment manager, over android.app.FragmentManager.
package b.k.a;

import android.app.FragmentManager;

public class n {
    public final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public A a() {
        return new a_2(this);
    }

    /** The fragment added under this tag, or null. */
    public h a(String tag) {
        return (h) manager.findFragmentByTag(tag);
    }

    /** Runs the pending transactions. */
    public void c() {
        manager.executePendingTransactions();
    }
}
