// Stand-in for the ads SDK's VideoController; the stand-in's ads have no video.
package c.b.b.b.a;

public class i {
    public a_2 callbacks;

    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
    }
}
