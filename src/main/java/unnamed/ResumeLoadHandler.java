/*
 * Handles an upload reply. On success it URL-encodes the returned data, stores it as the
 * activity's new logo path and then submits the resume.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InputPersonalInfoActivity;
import dy.util.Utility;

public final class ResumeLoadHandler extends Handler {

	public ResumeLoadHandler(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The message payload must be a BaseBean. The path is set before the submit call, and a
		// reply whose success value is not 1 is ignored.
		BaseBean bm = (BaseBean) msg.obj;
		if (bm.success == 1) {
			InputPersonalInfoActivity.setNewLogoPath(activity,
					Utility.toURLEncoded(bm.data));
			// 提交用户信息更改
			InputPersonalInfoActivity.submitResume(activity);
		}
	}
}
