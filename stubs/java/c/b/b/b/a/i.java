// Stand-in for the ads SDK's VideoController; the stand-in's ads have no video.
package c.b.b.b.a;

public class i {
    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    /** Sets the video callbacks; with no video none are called. */
    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {
    }
}
