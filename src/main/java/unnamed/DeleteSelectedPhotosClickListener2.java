/*
 * Removes every photo marked selected from the activity's photo list, then has the grid redraw.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;

import java.util.ArrayList;

public final class DeleteSelectedPhotosClickListener2 implements View.OnClickListener
{
    final MerchantPhotoActivity activity;
    
    public DeleteSelectedPhotosClickListener2(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<UpdatePhoto> list = new ArrayList<UpdatePhoto>();
        // The placeholder can never be selected, because PhotoSelectToggleListener ignores it, so
        // it always survives. For example, five items with two selected leave three.
        for (final UpdatePhoto updatePhoto : MerchantPhotoActivity.getPhotos(this.activity)) {
            if (!updatePhoto.isSelect) {
                list.add(updatePhoto);
            }
        }
        Log.i("aab", "tempItems.size()" + list.size());
        // The list is cleared and refilled in place, so any holder of that same list object sees
        // the new contents.
        MerchantPhotoActivity.getPhotos(this.activity).clear();
        MerchantPhotoActivity.getPhotos(this.activity).addAll(list);
        MerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
    }
}
