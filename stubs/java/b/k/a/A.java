// Stand-in for the support library's fragment transaction, over android.app.FragmentTransaction.
package b.k.a;

import android.app.FragmentTransaction;

public class A {
    public final n manager;
    public final FragmentTransaction transaction;

    public A(n manager) {
        this.manager = manager;
        this.transaction = manager.manager.beginTransaction();
    }

    /** Removes the fragment. */
    public A a(h fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
