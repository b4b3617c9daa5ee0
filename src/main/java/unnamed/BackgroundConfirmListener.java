/*
 * Handles the confirm button of the change-background dialog. It writes the URL that
 * BackgroundPhotoClickListener stored on the activity into shared preferences, finishes the
 * activity and dismisses the dialog.
 */
package unnamed;

import android.view.View;

import dy.job.UserBackgroundListActtivity;
import dy.util.SharedPreferenceUtil;

final class BackgroundConfirmListener implements View.OnClickListener {
	final BackgroundPhotoClickListener parent;
	
	BackgroundConfirmListener(BackgroundPhotoClickListener p){
		parent = p;
	}

	@Override
	public final void onClick(View arg0) {
		// This reads the URL set by setSelectedUrl when the photo was tapped, so it saves the last
		// photo tapped before confirming.
		SharedPreferenceUtil.putInfoString(parent.adapter.activity,"",UserBackgroundListActtivity.getSelectedUrl(parent.adapter.activity));
		parent.adapter.activity.finish();
		parent.adapter.activity.myDialog.dismiss();
	}
}
