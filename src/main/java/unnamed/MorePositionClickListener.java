package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.GrabLuckyMoneyActivity;

public final class MorePositionClickListener implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;

	public MorePositionClickListener(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, MorePositionAcitvity.class);
		intent.putExtra("index_id", GrabLuckyMoneyActivity.getExpectedIndexId(activity));
		activity.startActivityForResult(intent, 0);
	}
}
