/*
 * Switches the photo screen into edit mode. It sets the activity's busy flag, swaps the two tab
 * views, shows the save view, and redraws the grid. On the redraw, PhotoGridAdapter reads the busy
 * flag to show select marks.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantPhotoActivity;

public final class EnterEditModeClickListener implements View.OnClickListener {
	final EditMerchantPhotoActivity activity;
	public EnterEditModeClickListener(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		EditMerchantPhotoActivity.setBusy(this.activity, true);
		EditMerchantPhotoActivity.getFrontTab(this.activity).setVisibility(View.GONE);
		EditMerchantPhotoActivity.getEnvironmentTab(this.activity).setVisibility(View.VISIBLE);
		EditMerchantPhotoActivity.getSaveView(this.activity).setVisibility(View.VISIBLE);
		// Without this notify, cells already on screen would keep their non-edit look until
		// scrolled.
		EditMerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
	}
}
