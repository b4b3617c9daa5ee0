/*
 * Handles the reply to the work-mode request. When success is 1, it saves the activity's current
 * work status under is_work and updates the status label: "0" means looking for work, and any
 * other value means work found. A toast reports success or failure either way.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.job.SettingActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class WorkModeHandler extends Handler
{
	final SettingActivity activity;

	public WorkModeHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			// WorkModeItemClickListener sets the activity's status before posting, so the
			// preference is only written here, after the server accepts the change.
			SharedPreferenceUtil.putInfoString(activity, "is_work", SettingActivity.getWorkStatus(activity));
			if (TextUtils.equals("0", SettingActivity.getWorkStatus(activity))) {
				SettingActivity.getJobStatusText(activity).setText("我在找工作");
			} else {
				SettingActivity.getJobStatusText(activity).setText("我已经找到工作");
			}
			MentionUtil.showToast(activity, "操作成功");
		} else {
			MentionUtil.showToast(activity, "操作失败,稍后重试");
		}
	}
}
