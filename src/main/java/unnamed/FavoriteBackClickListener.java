/*
 * Click handler that closes the favorites-list activity by calling finish on the instance it
 * holds.
 */
package unnamed;

import android.view.View;

import dy.dz.FavoriteListActtivity;

public final class FavoriteBackClickListener implements View.OnClickListener {

	final FavoriteListActtivity activity;
	public FavoriteBackClickListener(FavoriteListActtivity acttivity) {
		activity = acttivity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
