/*
 * Row click listener created by DzRecommendFriendAdapter. It opens DzPersonInfoActivity with the
 * friend's avatar url, name and user id, the activity's current job id and the tapped row's
 * position.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.view.View;

import dy.bean.FriendInfo;
import dy.dz.DzPersonInfoActivity;
import dy.dz.DzRecommendActivity;

final class DzRecommendItemClickListener implements View.OnClickListener {

	final DzRecommendFriendAdapter adapter;

	final FriendInfo item;

	DzRecommendItemClickListener(DzRecommendFriendAdapter adapter, FriendInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	@TargetApi(11)
	@Override
	public void onClick(View v) {
		// getX and getY need API level 11, which the annotation declares. They give the row's
		// offset inside its parent.
		float px = v.getX();
		float py = v.getY();
		Intent it = new Intent(adapter.activity, DzPersonInfoActivity.class);
		it.putExtra("imgUrl", item.logo);
		it.putExtra("px", px);
		it.putExtra("py", py);
		it.putExtra("name", item.full_name);
		it.putExtra("userId", item.user_id);
		it.putExtra("jobId", DzRecommendActivity.getJobId(adapter.activity));
		adapter.activity.startActivity(it);
	}
}
