/*
 * When clicked, saves the activity's photos through savePhotos, then finishes the activity. Saving
 * first keeps the current list from being lost.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantPhotoActivity;

public final class CloseClickListener4 implements View.OnClickListener
{
    final MerchantPhotoActivity activity;
    
    public CloseClickListener4(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        MerchantPhotoActivity.savePhotos(this.activity);
        this.activity.finish();
    }
}
