// Stand-in for the support library's MenuBuilder: holds the Menu that MenuInflater fills.
package b.a.d.a;

import android.view.Menu;
import android.view.MenuItem;

public class l {
    public final Menu menu;
    public a_2 callback;

    public l(Menu menu) {
        this.menu = menu;
    }

    public interface a_2 {
        boolean a(l menu, MenuItem item);

        void a(l menu);
    }
}
