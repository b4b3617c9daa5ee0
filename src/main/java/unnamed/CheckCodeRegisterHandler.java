/*
 * Handles the check-code reply during registration. On success it posts the activity's form map to
 * the register endpoint without a token and routes the reply to the activity's register handler.
 * On failure it re-enables the submit button and shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.RegisterActivity;
import dy.util.MentionUtil;

public final class CheckCodeRegisterHandler extends Handler {
	final RegisterActivity activity;
	
	public CheckCodeRegisterHandler(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		if (resp.success == 1) {
			CommonController.getInstance().postNoToken(
					"https://api.jobapp.example/FastRecruit/register",
					activity.map, activity, RegisterActivity.getRegisterHandler(activity),
					CheckCodeResp.class);
		} else {
			RegisterActivity.getSubmitButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, resp.error);
		}
	
	
	}

}
