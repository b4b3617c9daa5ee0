/*
 * Rebuilds Dining objects from a Parcel by handing the parcel to the Dining constructor, for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Dining;

public final class DiningCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Dining(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
