/*
 * Handles the resume preview response delivered in message.obj. It stores the response, binds it
 * to the activity when success is 1 and the list is present, and otherwise shows an error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzJobPerviewResumeActivity;
import dy.util.MentionUtil;

public final class ResumePreviewHandler2 extends Handler {
	final DzJobPerviewResumeActivity activity;

	public ResumePreviewHandler2(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity) {
		super();
		activity = dzJobPerviewResumeActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		// The response is stored before the check, so getResume returns it on both paths.
		DzJobPerviewResumeActivity.setResume(activity,
				(MyResumePreviewInfoResp) message.obj);
		if (DzJobPerviewResumeActivity.getResume(activity).success == 1
				&& DzJobPerviewResumeActivity.getResume(activity).list != null)
			try {
				DzJobPerviewResumeActivity.bindResume(activity,
						DzJobPerviewResumeActivity.getResume(activity));
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		else
			MentionUtil.showToast(activity, "\u7F51\u7EDC\u9519\u8BEF\uFF0C\u8BF7\u7A0D\u540E\u91CD\u8BD5");
	}
}
