/*
 * Turns a successful GetRedPackResp into an UnReadLuckMoneyEvent carrying button_title and posts
 * it on the default EventBus, so subscribers can update a button title. A reply whose success is
 * not 1 posts nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.GetRedPackResp;
import dy.bean.UnReadLuckMoneyEvent;
import dy.job.GetLuckyMoneyActivity;

import org.greenrobot.eventbus.EventBus;

public class UnreadEventHandler extends Handler {
	public UnreadEventHandler(GetLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	final GetLuckyMoneyActivity activity;

	@Override
	public void handleMessage(Message msg) {
		GetRedPackResp resp = (GetRedPackResp) msg.obj;
		if (resp.success == 1) {
			UnReadLuckMoneyEvent unReadLuckMoneyEvent = new UnReadLuckMoneyEvent();
			unReadLuckMoneyEvent.button_title = resp.list.button_title;
			// 通知刷新按钮标题
			EventBus.getDefault().post(unReadLuckMoneyEvent);
		}
	}
}
