/*
 * Asks the server whether the company may chat with the currently selected nearby person. It
 * relies on the selected friend that the row click listener stored earlier.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.NearPeopleListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class NearPeopleChatClickListener implements View.OnClickListener
{
	final NearPeopleListActivity activity;

	public NearPeopleChatClickListener(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void onClick(View v) {
		// Tapping one's own entry, where the stored userId equals the friend's user_id, only shows
		// a toast and sends nothing.
		if (SharedPreferenceUtil.getInfoString(this.activity, "userId").equals(NearPeopleListActivity.getSelectedFriend(this.activity).user_id)) {
			Toast.makeText(this.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The sender id is a fixed prefix plus the stored company id.
		params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
		// The receiver id is user_type and user_id joined directly, so type "dy" and id "42" give
		// "dy42".
		params.put("to_user_id", NearPeopleListActivity.getSelectedFriend(this.activity).user_type + NearPeopleListActivity.getSelectedFriend(this.activity).user_id);
		// The response is delivered to the handler the activity exposes through getResumeHandler.
		CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsg", params, this.activity, NearPeopleListActivity.getResumeHandler(this.activity), CheckChatResp.class);
	}
}
