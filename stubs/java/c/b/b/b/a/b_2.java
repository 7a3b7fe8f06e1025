// Stand-in for the ads SDK's AdLoader: a load hands a blank native ad to the listener later.
package c.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.e.a.Or;
import c.b.b.b.e.a.ov;

public class b_2 {
    public final Or builder;

    public b_2(Context context, Or builder) {
        this.builder = builder;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.loadListener.listener.a(new ov()));
    }
}
