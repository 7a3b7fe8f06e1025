// Stand-in for the ads SDK's AdLoader builder.
package c.b.b.b.e.a;

public class Or {
    public wv loadListener;
    public kr adListener;
    public hu options;

    public void a(wv loadListener) {
        this.loadListener = loadListener;
    }

    public void a(kr adListener) {
        this.adListener = adListener;
    }

    public void a(hu options) {
        this.options = options;
    }

    /** The built loader's internal side; here the builder itself. */
    public Or ta() {
        return this;
    }
}
