// Stand-in for the ads SDK's wrapper of a native-ad load listener.
package c.b.b.b.e.a;

import c.b.b.b.a.b.j;

public class wv {
    public final j.a_2 listener;

    public wv(j.a_2 listener) {
        this.listener = listener;
    }
}
