/*
 * Starts a chat check for the candidate selected in DzMessageListActivity. It posts the sender and
 * receiver ids, and the CheckChatResp reply goes to the handler returned by getUpdateHandler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzMessageListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChatEntryClickListener implements View.OnClickListener {
	final DzMessageListActivity activity;

	public ChatEntryClickListener(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		String userId = SharedPreferenceUtil.getInfoString(this.activity,
				"userId");
		// If the stored user id equals the selected resume id, the user has tapped their own
		// entry. A toast is shown and no request is sent.
		if (userId.equals(DzMessageListActivity.getResumeId(this.activity))) {
			Toast.makeText(this.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
			return;
		}
		LinkedHashMap params = new LinkedHashMap<>();

		// The sender is the company id with a "dz" prefix and the receiver is the resume id with a
		// "dy" prefix, which keeps the two kinds of id apart.
		params.put("from_user_id", "dz"
				+ SharedPreferenceUtil.getInfoString(this.activity,
						"companyid"));
		params.put("to_user_id",
				"dy" + DzMessageListActivity.getResumeId(this.activity));
		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/checkEasemobMsg",
				params, this.activity,
				DzMessageListActivity.getUpdateHandler(this.activity), CheckChatResp.class);
	}
}
