// Stand-in for the ads SDK's AdChoicesView.
package c.b.b.b.a.b;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
