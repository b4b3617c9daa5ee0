package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzMessageListActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class ChatCheckHandler extends Handler {
	final DzMessageListActivity activity;

	public ChatCheckHandler(DzMessageListActivity paramDzMessageListActivity) {
		this.activity = paramDzMessageListActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		CheckChatResp localCheckChatResp = (CheckChatResp) paramMessage.obj;
		if (localCheckChatResp.success == 1) {
			Intent localIntent1 = new Intent(this.activity, ChatActivity.class);
			localIntent1.putExtra("userId",
					"dy" + DzMessageListActivity.getResumeId(this.activity));
			localIntent1.putExtra("nickName",
					DzMessageListActivity.getPreviewId(this.activity));
			localIntent1.putExtra("extra_say_hello",
					localCheckChatResp.list.hello_msg);
			localIntent1.putExtra("error", "");
			this.activity.startActivity(localIntent1);
		} else if (localCheckChatResp.success == 2) {
			Intent localIntent2 = new Intent(this.activity, ChatActivity.class);
			localIntent2.putExtra("userId",
					"dy" + DzMessageListActivity.getResumeId(this.activity));
			localIntent2.putExtra("nickName",
					DzMessageListActivity.getPreviewId(this.activity));
			localIntent2.putExtra("error", localCheckChatResp.error);
			this.activity.startActivity(localIntent2);
		} else {
			MentionUtil.showToast(this.activity, localCheckChatResp.error);
		}
	}
}
