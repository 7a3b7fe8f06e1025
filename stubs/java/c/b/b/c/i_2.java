// Stand-in for the material library's R.style constants.
package c.b.b.c;

import meldadex.snaptubevideos.downloader.sna.R;

public class i_2 {
    public static final int Theme_Design_Light_BottomSheetDialog = R.style.Theme_Design_Light_BottomSheetDialog;
}
