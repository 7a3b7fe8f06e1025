/*
 * BottomSheetDialog installs it on the design_bottom_sheet frame; because it returns true, the
 * view's own onTouchEvent never sees those events.
 */
package app.ui.sheet;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {
    public ConsumeTouchListener(BottomSheetDialog bottomSheetDialog) {

    }

    // swallows every touch on the sheet
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
