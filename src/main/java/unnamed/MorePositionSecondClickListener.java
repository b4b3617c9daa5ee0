/*
 * Opens the more-position screen for a result, passing the work index id. Request code 1 separates
 * this result from the launch in MorePositionFirstClickListener, which uses code 0 and the
 * expected index id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.GrabLuckyMoneyActivity;

public final class MorePositionSecondClickListener implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;

	public MorePositionSecondClickListener(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, MorePositionAcitvity.class);
		intent.putExtra("index_id", GrabLuckyMoneyActivity.getWorkIndexId(activity));
		activity.startActivityForResult(intent, 1);
	}
}
