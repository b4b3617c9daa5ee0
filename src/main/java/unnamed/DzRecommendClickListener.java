/*
 * Click listener that closes the recommendation popup through the activity's static closePopup and
 * leaves the activity itself open.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRecommendActivity;

public final class DzRecommendClickListener implements View.OnClickListener {

	final DzRecommendActivity activity;

	public DzRecommendClickListener(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DzRecommendActivity.closePopup(activity);
	}
}
