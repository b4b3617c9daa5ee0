/*
 * Closes the position-introduction editing activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.EditPositionIntrduceActivity;

public final class PositionIntroFinishClickListener implements View.OnClickListener {
	final EditPositionIntrduceActivity activity;
	public PositionIntroFinishClickListener(EditPositionIntrduceActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
