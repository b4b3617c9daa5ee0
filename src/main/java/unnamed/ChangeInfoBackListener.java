/*
 * Finishes the change-info activity on click without saving anything or hiding the keyboard.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeInfoActivity;

public final class ChangeInfoBackListener implements View.OnClickListener {
	final ChangeInfoActivity activity;

	public ChangeInfoBackListener(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
