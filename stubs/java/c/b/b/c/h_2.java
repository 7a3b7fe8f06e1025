// Stand-in for the material library's R.layout constants.
package c.b.b.c;

import meldadex.snaptubevideos.downloader.sna.R;

public class h_2 {
    public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
}
