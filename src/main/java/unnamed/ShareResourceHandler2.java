/*
 * Receives the share-resource response in msg.obj, stores it on the activity, and shows its error
 * text as a toast when success is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ShareResourseResp;
import dy.job.SettingActivity;
import dy.util.MentionUtil;

public final class ShareResourceHandler2 extends Handler
{
	final SettingActivity activity;

	public ShareResourceHandler2(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// An obj of another type throws before anything is stored. A null obj is stored and then
		// throws on the success check. Both cases are caught and only printed.
		try {
			SettingActivity.setShareResourse(activity, (ShareResourseResp) msg.obj);
			if (SettingActivity.getShareResourse(activity).success != 1) {
				MentionUtil.showToast(activity, SettingActivity.getShareResourse(activity).error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
