// Stand-in for the material library's R.id constants.
package c.b.b.c;

import meldadex.snaptubevideos.downloader.sna.R;

public class f_2 {
    public static final int coordinator = R.id.coordinator;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int touch_outside = R.id.touch_outside;
}
