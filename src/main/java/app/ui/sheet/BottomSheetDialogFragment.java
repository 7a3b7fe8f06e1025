/*
 * Makes the fragment's dialog a BottomSheetDialog built from i() and the theme id in Z.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.os.Bundle;

import b.a.a.C;

public class BottomSheetDialogFragment extends C {
    @Override
    public Dialog h(Bundle savedInstanceState) {
        return new BottomSheetDialog(i(), Z);
    }
}
