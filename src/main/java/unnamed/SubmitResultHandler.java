/*
 * Handles the reply to the final authentication submit. On success 1 it toasts the server's msg,
 * or a default notice about review within three working days when msg is empty, and then closes
 * the screen. Otherwise it toasts the error field and the screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.dz.AuthenticationAllActivity;
import dy.util.MentionUtil;

/**
 * 提交对象数据结果返回
 * 
 */
public final class SubmitResultHandler extends Handler{
	final AuthenticationAllActivity activity;
	public SubmitResultHandler(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean mAuthenticationInfoData = (BaseBean) msg.obj;
		if (mAuthenticationInfoData.success == 1) {
			if(TextUtils.isEmpty(mAuthenticationInfoData.msg)) {
				MentionUtil.showToast(activity, "提交成功,我们会在三个工作日审核完成");
			}else {
				MentionUtil.showToast(activity, mAuthenticationInfoData.msg);
			}
			activity.finish();
			return;
		}
		MentionUtil.showToast(activity, mAuthenticationInfoData.error);
	}
}
