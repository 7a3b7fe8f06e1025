// Stand-in for the support library's app-compat dialog.
package b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class B extends Dialog {
    public B(Context context, int theme) {
        super(context, theme);
    }

    /** Requests a window feature. */
    public boolean a(int featureId) {
        return requestWindowFeature(featureId);
    }

    /**
     * Gives a new Delegate on each call, unlike AppCompatDialog, which keeps one.
     */
    public Delegate a() {
        return new Delegate();
    }

    public class Delegate {
        public View a(int id) {
            return findViewById(id);
        }
    }
}
