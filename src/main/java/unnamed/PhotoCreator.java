/*
 * Rebuilds Photo objects from a Parcel by handing the parcel to the Photo constructor, for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

public final class PhotoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Photo(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
