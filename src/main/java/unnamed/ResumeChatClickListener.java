/*
 * Click handler for one row of the candidate list. Tapping the logged-in user's own row only shows
 * a short toast. For any other row, it stores the row's user id and full name on CandidateActivity
 * and posts a chat-message check between the company and that user; the reply goes to the
 * activity's list handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.ResumeItem;
import dy.controller.CommonController;
import dy.dz.CandidateActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

final class ResumeChatClickListener implements View.OnClickListener {
	final ResumeItem item;
	final ResumeListAdapter adapter;

	ResumeChatClickListener(ResumeListAdapter adapter, ResumeItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The stored userId is compared with the row's user_id; equal values mean the tapped row
		// is the current user.
		String userId = SharedPreferenceUtil.getInfoString(adapter.activity,
				"userId");

		if (userId.equals(this.item.user_id)) {
			Toast toast = Toast.makeText(this.adapter.activity, "点击自己头像",
					Toast.LENGTH_SHORT);
			toast.show();
			return;
		}

		// Stored on the activity before posting, so the values are already set when the reply is
		// handled.
		CandidateActivity.setKeyword(this.adapter.activity, item.user_id);
		CandidateActivity.setStatus(this.adapter.activity, item.full_name);

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		// Chat ids are prefixed: "dz" plus the stored company id for the sender, and "dy" plus the
		// candidate's user id for the receiver. For example, company 12 and user 7 give dz12 and
		// dy7.
		map.put("from_user_id", "dz"
				+ SharedPreferenceUtil.getInfoString(this.adapter.activity,
						"companyid"));
		map.put("to_user_id", "dy" + item.user_id);

		CommonController.getInstance().post(
				"http://api.recruit.example/FastRecruit/checkEasemobMsg", map,
				this.adapter.activity,
				CandidateActivity.getListHandler(this.adapter.activity),
				CheckChatResp.class);

	}
}
