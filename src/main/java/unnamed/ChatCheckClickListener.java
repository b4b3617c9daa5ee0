/*
 * When tapped, reads the stored user id and stops with a short toast if the selected friend is
 * that same user. Otherwise it records the friend's id and the resume's full name on the activity,
 * then posts a chat-check request whose CheckChatResp reply goes to the activity's recommend
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.PositionDetailsActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatCheckClickListener implements View.OnClickListener {
	final PositionDetailsActivity activity;
	final MyResumePreviewInfoResp resumePreview;
	
	public ChatCheckClickListener(PositionDetailsActivity activity, MyResumePreviewInfoResp resumePreview) {
		this.activity = activity;
		this.resumePreview = resumePreview;
	}

	@Override
	public void onClick(View v) {
		String userId = SharedPreferenceUtil.getInfoString(activity,
				"userId");
		// The current user clicked their own avatar, so no chat is checked
		if (userId.equals(
				activity.getSelectedFriend().user_id)) {
			Toast.makeText(activity, "点击自己头像",
					Toast.LENGTH_SHORT).show();
			return;
		}
		
		// These are set before the post is issued, so they are already on the activity whenever
		// the reply is handled.
		activity.setUserId(
				activity.getSelectedFriend().user_id);
		activity.setUserName(
				resumePreview.list.resumeInfo.full_name);
		
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		// The sender is the stored company id prefixed "dz" and the receiver is the friend's id
		// prefixed "dy", so company 42 and friend 7 give "dz42" and "dy7".
		params.put("from_user_id",
				"dz"+SharedPreferenceUtil.getInfoString(activity, "companyid"));
		params.put("to_user_id",
				"dy"+
				activity.getSelectedFriend().user_id);
		params.put("job_id", activity.getJobId());
		CommonController.getInstance().
		post("http://api.jobapp.example/FastRecruit/checkEasemobMsg",
				params,
				activity,
				activity.getRecommendHandler(),
				CheckChatResp.class);
	}
}
