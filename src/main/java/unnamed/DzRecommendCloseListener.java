/*
 * Click listener that finishes the recommendation activity outright, unlike the listener that only
 * closes the popup.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRecommendActivity;

public final class DzRecommendCloseListener implements View.OnClickListener {

	final DzRecommendActivity activity;

	public DzRecommendCloseListener(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
