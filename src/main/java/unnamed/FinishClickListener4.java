/*
 * Finishes the photo-editing activity when its view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantPhotoActivity;

public final class FinishClickListener4 implements View.OnClickListener {
	final EditMerchantPhotoActivity activity;
	public FinishClickListener4(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
