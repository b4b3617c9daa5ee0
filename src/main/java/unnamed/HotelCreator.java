package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Hotel;

/**
 * Rebuilds Hotel objects from a Parcel for Parcelable transport.
 */
public final class HotelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Hotel(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
