/*
 * Rebuilds Cinema objects from a Parcel by handing the parcel to the Cinema constructor, for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Cinema;

public final class CinemaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Cinema(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
