/*
 * Opens a chat with the job's contact whenever a thanks reply arrives. The talk id and company
 * name come from the success activity's stored detail reply, and the reply's message is used as
 * the greeting. The detail reply must already be stored by GrabLuckyMoneyDetailHandler when this
 * runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.ThanksMsgResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.GrabLuckyMoneySuccessActivity;

public final class ThanksMsgHandler extends Handler {
	final GrabLuckyMoneySuccessActivity activity;

	public ThanksMsgHandler(final GrabLuckyMoneySuccessActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		ThanksMsgResp resp = (ThanksMsgResp) message.obj;
		Intent intent = new Intent(activity, ChatActivity.class);
		intent.putExtra("userId", GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.talk_id);
		intent.putExtra("nickName", GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.company_true_name);
		intent.putExtra("extra_say_hello", resp.list.message);
		activity.startActivity(intent);
	}
}
