// Stand-in for the ads SDK's NativeAdOptions and its builder.
package c.b.b.b.a.b;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
