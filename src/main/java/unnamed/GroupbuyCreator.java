package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Groupbuy;

/**
 * Rebuilds Groupbuy objects from a Parcel for Parcelable transport.
 */
public final class GroupbuyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Groupbuy(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
