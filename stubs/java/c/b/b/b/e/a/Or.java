// Stand-in for the ads SDK's AdLoader builder.
package c.b.b.b.e.a;

public class Or {
    public wv loadListener;

    public void a(wv loadListener) {
        this.loadListener = loadListener;
    }

    /** The ad listener; the stand-in's loads never fail. */
    public void a(kr adListener) {
    }

    public void a(hu options) {
    }

    /** The built loader's internal side; here the builder itself. */
    public Or ta() {
        return this;
    }
}
