/*
 * Parcelable creator for BottomSheetBehavior.b_2: both createFromParcel overloads use the
 * b_2(Parcel, ClassLoader) constructor, passing null as the loader when none is given, and
 * newArray returns a null-filled array of the requested size.
 */
package app.ui.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetBehavior.b_2> {
    public SavedStateCreator() {
    }

    @Override
    public BottomSheetBehavior.b_2 createFromParcel(Parcel in, ClassLoader loader) {
        return new BottomSheetBehavior.b_2(in, loader);
    }

    @Override
    public BottomSheetBehavior.b_2 createFromParcel(Parcel in) {
        return new BottomSheetBehavior.b_2(in, null);
    }

    @Override
    public BottomSheetBehavior.b_2[] newArray(int size) {
        return new BottomSheetBehavior.b_2[size];
    }
}
