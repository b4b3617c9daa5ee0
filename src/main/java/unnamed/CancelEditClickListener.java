/*
 * Leaves edit mode on the photo screen: it restores the button visibility of normal mode, clears
 * every photo's selection and has the grid redraw.
 */
package unnamed;

import android.view.View;

import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;

import java.util.Iterator;

public final class CancelEditClickListener implements View.OnClickListener
{
    final MerchantPhotoActivity activity;
    
    public CancelEditClickListener(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // The flag comes first because the adapter reads it while redrawing to decide whether to
        // show the check icons.
        MerchantPhotoActivity.setEditMode(this.activity, false);
        MerchantPhotoActivity.getCameraView(this.activity).setVisibility(View.VISIBLE);
        MerchantPhotoActivity.getAlbumView(this.activity).setVisibility(View.GONE);
        MerchantPhotoActivity.getDoneView(this.activity).setVisibility(View.GONE);
        // Clearing every isSelect means the next time edit mode opens, no photo starts out ticked.
        final Iterator<UpdatePhoto> iterator = MerchantPhotoActivity.getPhotos(this.activity).iterator();
        while (iterator.hasNext()) {
            iterator.next().isSelect = false;
        }
        // The redraw is needed because the changes above touch only data and the flag, not the
        // cells on screen.
        MerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
    }
}
