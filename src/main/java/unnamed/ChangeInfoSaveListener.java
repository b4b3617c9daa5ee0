/*
 * A click only calls ChangeInfoActivity.showAvatarChooser; no form data is read or sent here.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoSaveListener implements View.OnClickListener {
	final ChangeInfoActivity activity;

	public ChangeInfoSaveListener(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChangeInfoActivity.showAvatarChooser(activity);
	}
}
