/*
 * Leaves edit mode, undoing EnterEditModeClickListener. It clears the busy flag, restores the tab
 * views, hides the save view, clears every photo's selection, and redraws the grid.
 */
package unnamed;

import android.view.View;

import dy.bean.UpdatePhoto;
import dy.dz.EditMerchantPhotoActivity;

import java.util.Iterator;

public final class ExitEditModeClickListener implements View.OnClickListener {
	final EditMerchantPhotoActivity activity;
	public ExitEditModeClickListener(EditMerchantPhotoActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		EditMerchantPhotoActivity.setBusy(this.activity, false);
		EditMerchantPhotoActivity.getFrontTab(this.activity).setVisibility(View.VISIBLE);
		EditMerchantPhotoActivity.getEnvironmentTab(this.activity).setVisibility(View.GONE);
		EditMerchantPhotoActivity.getSaveView(this.activity).setVisibility(View.GONE);
		// Every selection is cleared, so entering edit mode again starts with nothing checked and
		// a later delete cannot act on stale choices.
		Iterator<UpdatePhoto> iterator = EditMerchantPhotoActivity.getPhotoList(this.activity).iterator();
		while(iterator.hasNext()) {
			iterator.next().isSelect = false;
		}
		EditMerchantPhotoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
	}
}
