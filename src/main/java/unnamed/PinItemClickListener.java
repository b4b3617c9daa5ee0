/*
 * Opens the detail screen for one fair, passing fair_id, title and brand_count as extras.
 * PinDetailHandler later reads brand_count back to build the header subtitle.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PinItem;
import dy.job.PinDetailActivity;

final class PinItemClickListener implements View.OnClickListener {
	final PinListAdapter adapter;
	final PinItem pinItem;

	PinItemClickListener(PinListAdapter adapter, PinItem pinItem) {
		this.adapter = adapter;
		this.pinItem = pinItem;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				PinDetailActivity.class);
		intent.putExtra("fair_id", pinItem.fair_id);
		intent.putExtra("title", pinItem.title);
		intent.putExtra("brand_count", pinItem.brand_count);
		adapter.activity.startActivity(intent);
	}
}
