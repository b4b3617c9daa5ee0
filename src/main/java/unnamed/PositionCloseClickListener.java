/*
 * Closes the AllPositionAcitvity screen on click by finishing it; no result is set here.
 */
package unnamed;

import android.view.View;

import dy.dz.AllPositionAcitvity;

public final class PositionCloseClickListener implements
		android.view.View.OnClickListener {
	final AllPositionAcitvity activity;
	public PositionCloseClickListener(AllPositionAcitvity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
