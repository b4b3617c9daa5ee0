/*
 * Rebuilds LatLonPoint objects from a Parcel and allocates LatLonPoint arrays of the requested
 * length for Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public final class LatLonPointCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LatLonPoint[size];
    }
    @Override
    public final Object createFromParcel(Parcel p) {
        return new LatLonPoint(p, (byte) 0);
    }
}
