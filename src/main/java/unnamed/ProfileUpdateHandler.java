/*
 * Handles the reply to a profile update. On success it caches the in-memory user info under
 * userIndexResp, so the local edits made before posting are kept, and shows a success toast.
 * Otherwise it shows the server error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public final class ProfileUpdateHandler extends Handler {
	final AcountActivity activity;

	public ProfileUpdateHandler(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		BaseBean tmp = (BaseBean) msg.obj;
		if (tmp.success == 1) {
			activity.mCache.put("userIndexResp", AcountActivity.getUserInfo(activity));
			MentionUtil.showToast(activity, "更新成功");
		} else {
			MentionUtil.showToast(activity, tmp.error);
		}
	}
}
