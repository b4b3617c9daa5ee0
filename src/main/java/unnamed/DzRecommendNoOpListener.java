/*
 * Click listener whose handler does nothing. Attaching it makes a view take clicks without any
 * action.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRecommendActivity;

public final class DzRecommendNoOpListener implements View.OnClickListener {

	final DzRecommendActivity activity;

	public DzRecommendNoOpListener(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
