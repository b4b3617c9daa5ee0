/*
 * Closes the photo-editing activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantPhotoActivity;

public final class CloseClickListener3 implements View.OnClickListener {
	final EditMerchantPhotoActivity activity;
	public CloseClickListener3(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
