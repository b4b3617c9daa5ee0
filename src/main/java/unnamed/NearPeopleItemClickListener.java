/*
 * Handles a tap on one nearby-person row. A tap on one's own entry only shows a toast. Any other
 * tap records that person as selected, requests their resume preview and opens the detail popup at
 * once.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.FriendInfo;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.NearPeopleListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class NearPeopleItemClickListener implements View.OnClickListener {
	final NearPeopleListAdapter adapter;
	final FriendInfo friend;

	NearPeopleItemClickListener(NearPeopleListAdapter adapter, FriendInfo friend) {
		this.adapter = adapter;
		this.friend = friend;
	}
	public final void onClick(View v) {
		if (SharedPreferenceUtil.getInfoString(this.adapter.activity, "userId").equals(this.friend.user_id)) {
			Toast.makeText(this.adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
			return;
		}
		// Stored before anything else because the chat click listener and the chat handler both
		// read the selected friend later.
		NearPeopleListActivity.setSelectedFriend(this.adapter.activity, this.friend);
		LinkedHashMap<String, String> params = new LinkedHashMap<String,String>();
		params.put("user_id", this.friend.user_id);
		CommonController.getInstance().post("http://api.jobapp.example/User/getResumePreviewInfoV3", params, this.adapter.activity, NearPeopleListActivity.getResumeHandler(this.adapter.activity), MyResumePreviewInfoResp.class);
		// The popup opens without waiting for the response. The resume handler fills it in when
		// the response arrives.
		NearPeopleListActivity.showPopup(this.adapter.activity);
	}
}
