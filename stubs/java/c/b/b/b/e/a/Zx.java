// Stand-in for the ads SDK's mediation adapter creator.
package c.b.b.b.e.a;

public class Zx {
}
