// Stand-in for the ads SDK's AdRequest and its builder.
package c.b.b.b.a;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
