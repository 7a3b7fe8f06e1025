// Stand-in for the ads SDK's client factory that begins an AdLoader builder.
package c.b.b.b.e.a;

import android.content.Context;

public class Er {
    public static Er c() {
        return new Er();
    }

    public Or a(Context context, String unitId, Zx adapterCreator) {
        return new Or();
    }
}
