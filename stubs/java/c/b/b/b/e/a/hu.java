// Stand-in for the ads SDK's wrapper of NativeAdOptions.
package c.b.b.b.e.a;

import c.b.b.b.a.b.c_2;

public class hu {
    public hu(c_2 options) {
    }
}
