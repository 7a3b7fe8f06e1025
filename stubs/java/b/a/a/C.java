// Stand-in for the support library's app-compat dialog fragment.
package b.a.a;

import android.app.Dialog;
import android.os.Bundle;

public class C extends b.k.a.h {
    /** Style and theme of the dialog. */
    public int Y;
    public int Z;
    public Dialog da;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        da = h(savedInstanceState);
        return da;
    }

    public Dialog h(Bundle savedInstanceState) {
        return new B(i(), Z);
    }
}
