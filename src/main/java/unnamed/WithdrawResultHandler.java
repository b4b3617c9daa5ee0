/*
 * Applies the withdrawal reply. On success the form is hidden and the submit button becomes a way
 * back.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

/**
 * 提现结果
 * 一个参数：SaveToBankActivity activity
 */
public final class WithdrawResultHandler extends Handler {

	final SaveToBankActivity activity;

	public WithdrawResultHandler(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message message) {
		BaseBean withdrawResp = (BaseBean) message.obj;
		if (withdrawResp.success == 1) {
			MentionUtil.showToast(activity, "申请成功");
			// WithdrawSubmitClickListener compares the button text with "返回" and finishes the
			// activity instead of submitting again, so this label also acts as a state flag.
			SaveToBankActivity.getSubmitButton(activity).setText("返回");
			SaveToBankActivity.getCardLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getFormLayout(activity).setVisibility(View.GONE);
			SaveToBankActivity.getSubtitleText(activity).setVisibility(View.VISIBLE);
		} else {
			// On failure the form stays as it was and the server error is toasted.
			MentionUtil.showToast(activity, withdrawResp.error);
		}
	}
}
