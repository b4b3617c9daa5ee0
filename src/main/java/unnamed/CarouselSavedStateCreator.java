/*
 * Parcelable creator that rebuilds CarouselSavedState objects from a Parcel and allocates typed
 * arrays of them for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.carouselManageLayout.CarouselLayoutManager.CarouselSavedState;

public final class CarouselSavedStateCreator
	implements Parcelable.Creator
{

	public CarouselSavedStateCreator()
	{
	}

	public final Object[] newArray(int i)
	{
		return new CarouselSavedState[i];
	}

	public final Object createFromParcel(Parcel parcel)
	{
		return new CarouselSavedState(parcel, (byte)0);
	}
}
