/*
 * When clicked, saves the activity's photos through savePhotos and then finishes the activity.
 * Saving comes first so the finish does not drop the current list.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantPhotoActivity;

public final class BackClickListener4 implements View.OnClickListener
{
    final MerchantPhotoActivity activity;
    
    public BackClickListener4(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        MerchantPhotoActivity.savePhotos(this.activity);
        this.activity.finish();
    }
}
