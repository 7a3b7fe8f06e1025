// Stand-in for the support library's MathUtils.
package a.a.b.a;

public class c_2 {
    /** Clamps value into [min, max]. */
    public static int a(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
