/*
 * Handles the personal-info save reply: on success it shows the toast "更新成功" and sets result code
 * 103. The screen closes either way, so a failure returns without that result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

public final class PersonalInfoSaveHandler extends Handler {
	final PersonalInfoActivity activity;

	public PersonalInfoSaveHandler(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			MentionUtil.showToast(activity, "更新成功");
			activity.setResult(103);
		}
		this.activity.finish();
	}
}
