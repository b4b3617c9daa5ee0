/*
 * Toggles one photo's selection when its check icon is tapped, and swaps that icon directly
 * without redrawing the grid.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;

final class PhotoSelectToggleListener implements View.OnClickListener
{
    final PhotoGridAdapter2 adapter;
    final UpdatePhoto photo;
    final ImageView checkView;
    
    PhotoSelectToggleListener(final PhotoGridAdapter2 adapter, final UpdatePhoto photo, final ImageView checkView) {
        this.adapter = adapter;
        this.photo = photo;
        this.checkView = checkView;
    }
    
    @Override
    public final void onClick(final View view) {
        // Taps on the placeholder, or outside edit mode, do nothing. This keeps the placeholder
        // out of DeleteSelectedPhotosClickListener2's removal.
        if (!TextUtils.equals(this.photo.photo_id, "-1") && MerchantPhotoActivity.isEditMode(this.adapter.activity)) {
            // The flag flips, and one of two image resources matches the new state.
            if (this.photo.isSelect) {
                this.photo.isSelect = false;
                this.checkView.setImageResource(2131231721);
            }
            else {
                this.photo.isSelect = true;
                this.checkView.setImageResource(2131231723);
            }
        }
    }
}
