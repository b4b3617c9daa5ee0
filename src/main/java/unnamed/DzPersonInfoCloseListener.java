/*
 * Click listener that only finishes the person-info activity, which returns the user to the screen
 * that launched it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzPersonInfoActivity;

public final class DzPersonInfoCloseListener implements View.OnClickListener {

	final DzPersonInfoActivity activity;

	public DzPersonInfoCloseListener(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
