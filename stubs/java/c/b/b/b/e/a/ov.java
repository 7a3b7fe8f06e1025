// Stand-in for the ads SDK's native ad: blank, with no assets and no video.
package c.b.b.b.e.a;

import android.graphics.drawable.Drawable;

import c.b.b.b.a.b.j;
import c.b.b.b.a.i;

public class ov extends j {
    /** AdChoices info and icon; a blank ad has neither. */
    public Object e;
    public Image c;
    private final i videoController = new i();

    public static class Image {
        public Drawable b_4;
    }

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public i i() {
        return videoController;
    }
}
