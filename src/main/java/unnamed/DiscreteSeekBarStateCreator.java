/*
 * Parcelable creator for DiscreteSeekBar.CustomState that rebuilds a state from a Parcel and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.seekbar.DiscreteSeekBar.CustomState;

public final class DiscreteSeekBarStateCreator
	implements Parcelable.Creator
{

	public DiscreteSeekBarStateCreator()
	{
	}

	public final Object[] newArray(int i)
	{
		return new CustomState[i];
	}

	public final Object createFromParcel(Parcel parcel)
	{
		return new CustomState(parcel);
	}
}
