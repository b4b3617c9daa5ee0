/*
 * On a click, posts a chat-check request built from the stored user id, the grab reply's talk id
 * and the activity's job id. The reply arrives as a CheckChatResp at the activity's red-pack info
 * handler, which decides whether a chat screen opens.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.job.GrabLuckyMoneyActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class CheckChatClickListener implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;

	public CheckChatClickListener(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		LinkedHashMap map = new LinkedHashMap();
		// The sender id is the stored user id with a "dy" prefix, so user 42 is sent as "dy42".
		map.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(activity, "userId"));
		map.put("to_user_id", GrabLuckyMoneyActivity.getGrabResp(activity).list.job_info.talk_id);
		map.put("job_id", GrabLuckyMoneyActivity.getJobId(activity));
		CommonController.getInstance()
				.post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER", map, activity,
				GrabLuckyMoneyActivity.getRedPackInfoHandler(activity), CheckChatResp.class);
	}
}
