/*
 * Rebuilds PoiItemDetail objects from a Parcel, passing a byte argument of 0, and allocates
 * PoiItemDetail arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.PoiItemDetail;

public final class PoiItemDetailCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PoiItemDetail[size];
    }
    @Override
    public final Object createFromParcel(Parcel parcelable) {
        return new PoiItemDetail(parcelable, (byte) 0);
    }
}
