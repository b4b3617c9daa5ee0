/*
 * Creator callbacks that let the support library's ParcelableCompat build pager saved-state arrays
 * of a given size and read single states from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import dy.autoviewpager.ViewPagerCompat;

/**
 * Rebuilds ViewPagerCompat.SavedState using the supplied class loader, which nested parcelables
 * need.
 */
public final class SavedStateCreatorCallbacks implements ParcelableCompatCreatorCallbacks<ViewPagerCompat.SavedState> {
	@Override
	public final ViewPagerCompat.SavedState[] newArray(int size) {
		return new ViewPagerCompat.SavedState[size];
	}

	@Override
	public final ViewPagerCompat.SavedState createFromParcel(Parcel in,
			ClassLoader loader) {
		return new ViewPagerCompat.SavedState(in, loader);
	}
}
