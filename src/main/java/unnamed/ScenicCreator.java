/*
 * Rebuilds Scenic objects from a Parcel by handing the parcel to the Scenic constructor, for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Scenic;

public final class ScenicCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Scenic(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
