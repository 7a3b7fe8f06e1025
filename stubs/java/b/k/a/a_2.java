// Stand-in for the support library's back-stack record (the transaction the manager begins).
package b.k.a;

public class a_2 extends A {
    public a_2(n manager) {
        super(manager);
    }

    /** Op 2 replaces what the container holds, any other op adds; container 0 adds with no view. */
    public void a(int containerId, h fragment, String tag, int op) {
        fragment.t = manager;
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int a(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
