/*
 * Click handler that ends the background-list activity it was given, so the user returns to the
 * screen below it.
 */
package unnamed;

import android.view.View;

import dy.job.UserBackgroundListActtivity;

public final class BackListener implements View.OnClickListener {
	final UserBackgroundListActtivity activity;

	public BackListener(UserBackgroundListActtivity a){
		activity = a;
	}

	@Override
	public final void onClick(View v){
		activity.finish();
	}
}
