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
        // Turns on edit mode: the flag makes the adapter show check marks. Camera hides while
        // album and done show.
        MerchantPhotoActivity.setEditMode(this.activity, true);
        MerchantPhotoActivity.getCameraView(this.activity).setVisibility(View.GONE);
        MerchantPhotoActivity.getAlbumView(this.activity).setVisibility(View.VISIBLE);
        MerchantPhotoActivity.getDoneView(this.activity).setVisibility(View.VISIBLE);
        MerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
    }
}
