/*
 * Closes the album grid screen when its back control is tapped, by finishing the
 * OneImageGridActivity given at construction.
 */
package unnamed;

import android.view.View;

import dy.album.OneImageGridActivity;

public final class ActivityBackClickListener implements View.OnClickListener {
	
	final OneImageGridActivity activity;
	
	public ActivityBackClickListener(OneImageGridActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
