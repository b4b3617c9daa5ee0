/*
 * Rebuilds RegeocodeRoad objects from a Parcel by passing the parcel and a byte argument of 0 to
 * its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.geocoder.RegeocodeRoad;

public final class RegeocodeRoadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RegeocodeRoad(parcel, (byte) 0);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
