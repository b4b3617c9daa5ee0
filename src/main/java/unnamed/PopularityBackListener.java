/*
 * Closes PopularityListActtivity by calling finish when its back control is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.PopularityListActtivity;

public final class PopularityBackListener implements View.OnClickListener {
	final PopularityListActtivity activity;

	public PopularityBackListener(PopularityListActtivity popularityListActtivity) {
		activity = popularityListActtivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
