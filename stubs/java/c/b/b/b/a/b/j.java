// Stand-in for the ads SDK's UnifiedNativeAd.
package c.b.b.b.a.b;

import c.b.b.b.a.i;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    /** Advertiser, body, call to action, headline, price, star rating, store, video controller. */
    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract i i();

    public interface a_2 {
        void a(j ad);
    }
}
