// Stand-in for the support library's activity base: fragments go through android.app.FragmentManager.
package b.a.a;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import b.k.a.n;

public class m extends Activity {
    /** The fragment manager: c() runs pending transactions, a(who) finds a fragment. */
    public n c_4;
    /** Fragments waiting for a permission result, by request index. */
    public final PendingRequests l = new PendingRequests();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // c_4 is set only here, so d() gives null before onCreate, unlike FragmentActivity, whose
        // manager exists from construction.
        c_4 = new n(getFragmentManager());
    }

    public n d() {
        return c_4;
    }

    public static class PendingRequests extends SparseArray<String> {
        public String a(int index) {
            return get(index);
        }

        public void c(int index) {
            remove(index);
        }
    }
}
