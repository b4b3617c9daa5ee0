/*
 * Rebuilds PoiItem objects from a Parcel and allocates PoiItem arrays of the requested length for
 * Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

public final class PoiItemCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PoiItem[size];
    }
    @Override
    public final Object createFromParcel(Parcel p) {
        return new PoiItem(p);
    }
}
