/*
 * Stores the resume preview reply on the activity. Only when its success code is 1 does it have
 * the activity fill the preview from it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzRecommendActivity;

public final class DzRecommendResumeHandler extends Handler {

	final DzRecommendActivity activity;

	public DzRecommendResumeHandler(DzRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The reply is stored even when it failed, and it replaces any earlier one.
		DzRecommendActivity.setResumeResp(activity, (MyResumePreviewInfoResp)msg.obj);
		if (DzRecommendActivity.getResumeResp(activity).success == 1) {
			DzRecommendActivity.fillResumePreview(activity, DzRecommendActivity.getResumeResp(activity));
		}
	}
}
