package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

//取消对话框
public final class DialogDismissHandler extends Handler {
	/**
	 * Shows the menu request result. msg.obj must be a BaseBean.
	 */
	final TopicDetailActivity activity;
	public DialogDismissHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean result = (BaseBean) msg.obj;
		// Only success closes the menu dialog. On failure it stays open and the error is shown.
		if (result.success == 1) {
			MentionUtil.showToast(activity, result.data);
			TopicDetailActivity.getMenuDialog(activity).dismiss();
		} else
			MentionUtil.showToast(activity, result.error);
	}

}
