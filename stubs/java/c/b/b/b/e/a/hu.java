// Stand-in for the ads SDK's wrapper of NativeAdOptions.
package c.b.b.b.e.a;

import c.b.b.b.a.b.c_2;

public class hu {
    public final c_2 options;

    public hu(c_2 options) {
        this.options = options;
    }
}
