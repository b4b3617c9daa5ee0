/*
 * Chat button listener on the recommendation screen. Tapping one's own profile only shows a toast.
 * When a job id is already known, it posts the chat-permission check directly, with the feed
 * handler receiving the reply. Otherwise it remembers the guest's user id and fetches the
 * company's positions, and that reply decides how to continue.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzRecommendActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class DzRecommendChatClickListener implements View.OnClickListener {

	final DzRecommendActivity activity;

	public DzRecommendChatClickListener(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Compares the stored logged-in user id with the guest's; if they are equal, the user
		// tapped their own avatar.
		if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(DzRecommendActivity.getGuestInfo(activity).user_id)) {
			Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
			return;
		}

		if (DzRecommendActivity.getJobId(activity) != null) {
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			// The sender is the company id prefixed with "dz" and the receiver is the guest id
			// prefixed with "dy", the same shape the position handler builds.
			map.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity, "companyid"));
			map.put("to_user_id", "dy" + DzRecommendActivity.getGuestInfo(activity).user_id);
			map.put("job_id", DzRecommendActivity.getJobId(activity));
			CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", map, activity, DzRecommendActivity.getFeedHandler(activity),
					CheckChatResp.class);
		}
		else {
			// The guest id is stored first because the position reply handler reads it back
			// through getCurrentName to build its next request. The position request itself
			// carries no parameters.
			DzRecommendActivity.setCurrentName(activity, DzRecommendActivity.getGuestInfo(activity).user_id);
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			CommonController.getInstance().post("http://api.recruit.example/company/getJobListByTalk", map, activity, DzRecommendActivity.getDetailHandler(activity),
					AllPositionList.class);
		}
	}
}
