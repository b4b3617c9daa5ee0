/*
 * Handles the company's position list after the chat button was pressed with no job id. A failed
 * reply or no positions shows a toast asking the user to publish a position first. Several
 * positions open SelectTalkPositionActivity for the stored guest id and close the popup. One
 * position posts the chat-permission check, and the feed handler receives its reply.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzRecommendActivity;
import dy.dz.SelectTalkPositionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class DzRecommendPositionHandler extends Handler {

	final DzRecommendActivity activity;

	public DzRecommendPositionHandler(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		AllPositionList resp = (AllPositionList)msg.obj;
		if (resp.success != 1) {
			Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
			return;
		}

		if (resp.list != null && resp.list.size() > 0) {
			if (resp.list.size() > 1) { // 多个职位,打开选择聊天职位页面
				Intent it = new Intent(activity, SelectTalkPositionActivity.class);
				it.putExtra("userId", DzRecommendActivity.getCurrentName(activity));
				activity.startActivity(it);
				DzRecommendActivity.closePopup(activity);
			}
			else { // 只有一个职位,直接检查能否发起聊天
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				map.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity, "companyid"));
				// getCurrentName returns the guest user id that DzRecommendChatClickListener
				// stores before it requests positions, so that listener must run first.
				map.put("to_user_id", "dy" + DzRecommendActivity.getCurrentName(activity));
				map.put("job_id", resp.list.get(0).job_id);
				CommonController.getInstance().post("http://api.recruit.example/FastRecruit/checkEasemobMsg", map, activity, DzRecommendActivity.getFeedHandler(activity),
						CheckChatResp.class);
			}
		}
		else {
			Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
		}
	}
}
