package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MessageCountResp;
import dy.dz.fragment.MyDzConversationFragment;

/**
 * Unread counts for the header rows: each row shows its count in colour with its dot, or a plain
 * text without a dot when nothing is new. The total is kept on the fragment.
 */
public final class MessageCountHandler2 extends Handler {
	final MyDzConversationFragment fragment;

	public MessageCountHandler2(MyDzConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		MessageCountResp resp = (MessageCountResp) msg.obj;
		if (resp == null || resp.success != 1 || resp.list == null) {
			return;
		}
		MyDzConversationFragment.setCountNum(fragment, resp.list.message_count + resp.list.job_count + resp.list.redpack_count);
		showCount(MyDzConversationFragment.getSystemMessageContent(fragment), MyDzConversationFragment.getSystemMessageCircle(fragment), resp.list.message_count, "条新的系统消息", "暂无新的系统消息");
		showCount(MyDzConversationFragment.getTitleSystemMessageKoudaiUserHint(fragment), MyDzConversationFragment.getKoudaiMessageCircleHint(fragment), resp.list.job_count, "条新的招聘消息", "暂无新的招聘消息");
		showCount(MyDzConversationFragment.getJJTime(fragment), MyDzConversationFragment.getKoudaiMessageJJCircle(fragment), resp.list.redpack_count, "个新的红包消息", "暂无新的红包消息");
	}

	private static void showCount(TextView textView, ImageView circle, int count, String unit, String none) {
		if (textView == null || circle == null) {
			return;
		}
		if (count > 0) {
			textView.setText(Html.fromHtml(MyDzConversationFragment.buildColoredText(String.valueOf(count), unit)));
			circle.setVisibility(View.VISIBLE);
		} else {
			textView.setText(none);
			circle.setVisibility(View.GONE);
		}
	}
}
