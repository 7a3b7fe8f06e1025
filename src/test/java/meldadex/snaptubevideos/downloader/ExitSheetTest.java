/*
 * Robolectric tests of the bottom sheet that a back press on MainActivity's home screen opens.
 * They cover its size and ad slot, its store and exit buttons, the ways it is cancelled, drags,
 * and saving of its state. Each test builds a fresh activity in start(), then calls openSheet(),
 * which fills the dialog, sheet, coordinator and behavior fields that drag() and the assertions
 * read; those fields stay null until it runs. idle() follows each action so queued work has run
 * before anything is checked.
 */
package meldadex.snaptubevideos.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.AdFailedListener;
import app.main.ExitDialogFragment;
import app.ui.sheet.BottomSheetDialog;

import meldadex.snaptubevideos.downloader.sna.R;

@RunWith(RobolectricTestRunner.class)
public class ExitSheetTest {
    MainActivity main;
    BottomSheetDialog dialog;
    View sheet;
    ViewGroup coordinator;
    BottomSheetBehavior<View> behavior;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs every task already queued on the main looper, which Robolectric leaves waiting
        // until asked, so posted work lands before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void openSheet() {
        main.onBackPressed();
        idle();
        // The lookup comes after idle() so that work posted by onBackPressed has run; the test
        // casts what a(...) gives for this tag and reads its da field.
        dialog = (BottomSheetDialog) ((ExitDialogFragment) main.fragmentManager.a("ExitDialogFragment")).da;
        sheet = dialog.findViewById(R.id.design_bottom_sheet);
        coordinator = dialog.findViewById(R.id.coordinator);
        behavior = BottomSheetBehavior.b(sheet);
    }

    /** Drags the sheet down by dy pixels over the given time and lets go. */
    void drag(int dy, long millis) {
        // The press starts at the coordinator's horizontal middle and 10 px below the sheet's top,
        // so it lands on the sheet rather than the space above it.
        int x = coordinator.getWidth() / 2, y = sheet.getTop() + 10;
        coordinator.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves are spread evenly in time and distance, so the speed is dy over millis;
            // for drag(40, 1000), step 3 is at 300 ms and 12 px down, and step 10 already sits at
            // dy, where the UP releases.
            coordinator.dispatchTouchEvent(MotionEvent.obtain(0, millis * step / 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        coordinator.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    @Test
    public void backOnHomeShowsWholeSheetWithNativeAd() {
        openSheet();
        assertTrue(dialog.isShowing());
        // A peekHeight equal to the full sheet height and a top of coordinator height minus sheet
        // height mean the whole sheet rests on the bottom edge with nothing cut off.
        assertEquals(sheet.getHeight(), behavior.peekHeight);
        assertEquals(coordinator.getHeight() - sheet.getHeight(), sheet.getTop());
        ViewGroup ads = sheet.findViewById(R.id.unitads);
        assertEquals(1, ads.getChildCount());

        dialog.cancel();
        idle();
        // After a(3) on an AdFailedListener for main, the next sheet must open with an empty
        // unitads slot.
        new AdFailedListener(main).a(3);
        openSheet();
        assertEquals(0, ((ViewGroup) sheet.findViewById(R.id.unitads)).getChildCount());
    }

    @Test
    public void rateUsOpensStoreAndExitFinishes() {
        openSheet();
        sheet.findViewById(R.id.layoutRateUs).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // From here on Robolectric throws ActivityNotFoundException when no activity resolves an
        // intent, so the second tap must end in the https store address instead of the market one.
        shadowOf(main.getApplication()).checkActivities(true);
        sheet.findViewById(R.id.layoutRateUs).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.layoutExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void touchOutsideAndDismissActionCancelButSheetKeepsItsTouches() {
        openSheet();
        // A press on the sheet itself is consumed and leaves the dialog open; only the
        // touch_outside view cancels it.
        assertTrue(sheet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.touch_outside).performClick();
        assertFalse(dialog.isShowing());

        openSheet();
        assertTrue(sheet.createAccessibilityNodeInfo().isDismissable());
        assertTrue(sheet.performAccessibilityAction(1048576, null));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void flingDownHidesAndCancelsButShortDragSettlesBack() {
        openSheet();
        int top = sheet.getTop();
        // 40 px over a second is slow and short, so the sheet must return to its old top with d()
        // still giving 4.
        drag(40, 1000);
        assertEquals(4, behavior.d());
        assertEquals(top, sheet.getTop());
        assertTrue(dialog.isShowing());
        // Half the sheet height in 100 ms is fast: for a 400 px sheet that is 200 px at 2000 px/s.
        // Afterwards d() gives 5 and the dialog is gone.
        drag(sheet.getHeight() / 2, 100);
        assertEquals(5, behavior.d());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hiddenSheetComesBackOnStartAndStateSurvivesSaveAndRestore() {
        openSheet();
        // Writes 5 straight into the field l, then checks that onStart leaves d() at 4.
        behavior.l = 5;
        dialog.onStart();
        idle();
        assertEquals(4, behavior.d());

        behavior.c(3);
        idle();
        SparseArray<Parcelable> saved = new SparseArray<>();
        // saveHierarchyState only stores views that have an id, so the coordinator's id is what
        // gets the behavior's state saved along with the coordinator's own.
        coordinator.saveHierarchyState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeSparseArray((SparseArray) saved);
        // Rewinds the parcel; without it readSparseArray would start at the end of the written
        // data. The round trip proves the saved state can be flattened and rebuilt with this class
        // loader.
        parcel.setDataPosition(0);
        SparseArray<Parcelable> restored = parcel.readSparseArray(getClass().getClassLoader());
        // Sets l to 4 first, so d() giving 3 afterwards can only come from the restored state.
        behavior.l = 4;
        coordinator.restoreHierarchyState(restored);
        assertEquals(3, behavior.d());
    }
}
