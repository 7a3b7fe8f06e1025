// Stand-in for the ads SDK's wrapper of an AdListener.
package c.b.b.b.e.a;

import c.b.b.b.a.a_2;

public class kr {
    public kr(a_2 listener) {
    }
}
