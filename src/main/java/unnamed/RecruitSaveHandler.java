/*
 * Handles the save result carried in msg.obj. When code is 1, it drops the cached draft under
 * "recuit_detail", writes a refresh flag to shared preferences, returns result 101 and finishes
 * the activity. When success is 3, it returns result 200 and finishes. Any other result shows the
 * error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.JavaBaseBean;
import dy.dz.EditRecruitActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

//保存招工结果处理
public final class RecruitSaveHandler extends Handler {

	final EditRecruitActivity activity;

	public RecruitSaveHandler(EditRecruitActivity parent) {
		this.activity = parent;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		JavaBaseBean br = (JavaBaseBean) msg.obj;

		if (br.code == 1) {
			EditRecruitActivity.getCache7(activity).remove("recuit_detail");
			SharedPreferenceUtil.putInfoString(activity, "refresh_resume",
					"both_set_current_0");
			Intent it = new Intent();
			activity.setResult(101, it);
			activity.finish();
		} else if (br.success == 3) {
			activity.setResult(200);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, br.error);
			// The submit button is re-enabled here so the user can submit again after the failed
			// save.
			EditRecruitActivity.getSubmitButton(activity).setEnabled(true);
		}
	}
}
