package unnamed;

import android.view.View;

import dy.dz.MerchantPhotoActivity;

public final class EditModeClickListener implements View.OnClickListener
{
    final MerchantPhotoActivity activity;
    
    public EditModeClickListener(final MerchantPhotoActivity merchantPhotoActivity) {
        this.activity = merchantPhotoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Turns on edit mode: the flag makes the adapter show check marks. Visibility 8 is GONE
        // and 0 is VISIBLE, so camera hides while album and done show.
        MerchantPhotoActivity.setUploading(this.activity, true);
        MerchantPhotoActivity.getCameraView(this.activity).setVisibility(8);
        MerchantPhotoActivity.getAlbumView(this.activity).setVisibility(0);
        MerchantPhotoActivity.getDoneView(this.activity).setVisibility(0);
        MerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
    }
}
