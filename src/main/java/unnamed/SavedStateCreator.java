/*
 * Serves as the Parcelable.Creator for TitlePageIndicator.SavedState. It rebuilds a SavedState
 * from a Parcel and creates typed SavedState arrays of a requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import dy.view.TitlePageIndicator;

public final class SavedStateCreator
    implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        // The elements start out null. Because the array's runtime type is SavedState[], callers
        // can cast it to that type.
        return new TitlePageIndicator.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new TitlePageIndicator.SavedState(parcel);
    }
}
