/*
 * Opens ChanceListActivity for one history item, passing the item's id as the lazy_id extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.HistoryItem;
import dy.job.ChanceListActivity;

final class HistoryItemClickListener implements View.OnClickListener {
	final HistoryItemAdapter adapter;
	final HistoryItem item;

	HistoryItemClickListener(HistoryItemAdapter a, HistoryItem i) {
		adapter = a;
		item = i;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, ChanceListActivity.class);
		// Only rows with a non-null id show the clickable layout in HistoryItemAdapter, so id is
		// set here.
		intent.putExtra("lazy_id", item.id);
		adapter.activity.startActivity(intent);
	}
}
