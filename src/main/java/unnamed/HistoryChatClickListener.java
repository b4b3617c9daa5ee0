/*
 * Starts a chat check for one history row. It saves the row's talk_id and company name on the
 * activity, then posts the sender, receiver and job ids, and the reply goes to the activity's page
 * handler. HistoryCheckChatResultHandler reads the saved values back when that reply arrives.
 */
package unnamed;

import android.view.View;

import dy.bean.CheckChatResp;
import dy.bean.GrabLuckyMoneyHistoryItem;
import dy.controller.CommonController;
import dy.job.GrabLuckyMoneyHistoryActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

final class HistoryChatClickListener implements View.OnClickListener {
	final GrabLuckyMoneyHistoryAdapter adapter;
	final GrabLuckyMoneyHistoryItem item;

	HistoryChatClickListener(final GrabLuckyMoneyHistoryAdapter adapter, GrabLuckyMoneyHistoryItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// The values are saved before posting so they are in place when the reply is handled. A
		// click on another row before then overwrites them.
		GrabLuckyMoneyHistoryActivity.setPageTag(adapter.activity, item.talk_id);
		GrabLuckyMoneyHistoryActivity.setPageName(adapter.activity, item.company_true_name);
		LinkedHashMap map = new LinkedHashMap();
		map.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(adapter.activity, "userId"));
		map.put("to_user_id", item.talk_id);
		map.put("job_id", item.job_id);
		CommonController.getInstance()
				.post("http://api.recruit.example/FastRecruit/checkEasemobMsgByUSER", map, adapter.activity,
				GrabLuckyMoneyHistoryActivity.getPageHandler(adapter.activity), CheckChatResp.class);
	}
}
