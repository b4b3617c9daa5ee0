/*
 * Handles a tap on a recommended-person row. If the fragment already has jobs, it opens the person
 * info screen with the row's logo, position, name and user id. Otherwise it shows a confirmation
 * dialog whose confirm button is a PublishConfirmListener bound to this listener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import dy.bean.FriendInfo;
import dy.dz.DzPersonInfoActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.view.MyDialog;

final class RecruitItemClickListener implements View.OnClickListener {
	final RecruitFriendAdapter adapter;
	final FriendInfo info;

	RecruitItemClickListener(RecruitFriendAdapter recruitFriendAdapter,
			FriendInfo info) {
		this.adapter = recruitFriendAdapter;
		this.info = info;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onClick(View v) {
		if (RecruitNewFragment.getJobList(adapter.fragment) != null
				&& RecruitNewFragment.getJobList(adapter.fragment).size() > 0) {
			// These are the row's position within its parent, not screen coordinates. They are
			// passed as px and py.
			float x = v.getX();
			float y = v.getY();
			Intent intent = new Intent(
					adapter.fragment.context,
					DzPersonInfoActivity.class);
			intent.putExtra("imgUrl", info.logo);
			intent.putExtra("px", x);
			intent.putExtra("py", y);
			Log.i("aab", "bean.full_name = " + info.full_name);
			intent.putExtra("name", info.full_name);
			intent.putExtra("userId", info.user_id);

			adapter.fragment.startActivity(intent);
		} else {

			// The new dialog replaces the fragment's loading dialog. PublishConfirmListener later
			// dismisses whatever is stored there.
			RecruitNewFragment.setLoadingDialog(
					adapter.fragment,
					new MyDialog(
							adapter.fragment.context,
							"提示",
							"您还没有发布过招聘，确定现在发布吗？",
							new PublishConfirmListener(
									RecruitItemClickListener.this)));
			RecruitNewFragment.getLoadingDialog(adapter.fragment).show();

		}

	}

}
