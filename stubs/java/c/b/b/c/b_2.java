// Stand-in for the material library's R.attr constants.
package c.b.b.c;

import meldadex.snaptubevideos.downloader.sna.R;

public class b_2 {
    public static final int bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme;
}
