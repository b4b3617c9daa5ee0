/*
 * Rebuilds Discount objects from a Parcel by handing the parcel to the Discount constructor, for
 * Android's Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Discount;

public final class DiscountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Discount(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return null;
    }
}
