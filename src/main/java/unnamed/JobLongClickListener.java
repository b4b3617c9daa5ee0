/*
 * A long press on a recently viewed job row opens the activity's delete dialog for that row's
 * position and consumes the event.
 */
package unnamed;

import android.view.View;

import dy.job.RecentlyViewListActtivity;

final class JobLongClickListener implements View.OnLongClickListener{

	final RecentlyViewJobAdapter adapter;
	final int position;
	JobLongClickListener( RecentlyViewJobAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public boolean onLongClick(View v) {
		RecentlyViewListActtivity.showDeleteDialog(adapter.activity, position);
		return true;
	}

}
