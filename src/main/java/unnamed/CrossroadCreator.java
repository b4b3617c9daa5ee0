/*
 * Rebuilds Crossroad objects from a Parcel by passing the parcel and a byte argument of 0 to its
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.road.Crossroad;

public final class CrossroadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Crossroad(parcel, (byte) 0);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
