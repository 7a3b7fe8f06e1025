/*
 * Turns a single tap into a click on the browser's search button; returning true reports the tap
 * as consumed.
 */
package app.main.browser;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TapGestureListener extends GestureDetector.SimpleOnGestureListener{

    public final BrowserFragment browser;

    public TapGestureListener(BrowserFragment browser){
        super();
        this.browser = browser;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event){
        BrowserFragment.getSearchButton(browser).performClick();
        return true;
    }
}
