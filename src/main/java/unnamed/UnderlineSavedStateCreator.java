/*
 * Parcelable creator for UnderlinePageIndicator.SavedState that rebuilds it from a Parcel and
 * allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.UnderlinePageIndicator.SavedState;

public final class UnderlineSavedStateCreator
	implements Parcelable.Creator
{
	public UnderlineSavedStateCreator()
	{
	}

	public final Object[] newArray(int i)
	{
		return new SavedState[i];
	}

	public final Object createFromParcel(Parcel parcel)
	{
		return new SavedState(parcel, (byte)0);
	}
}
