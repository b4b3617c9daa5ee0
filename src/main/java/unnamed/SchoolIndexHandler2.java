/*
 * Handles the academy index response. On success it caches the response under schoolIndexResp with
 * a lifetime argument of 3600 and passes it to the activity. Code 8 clears the stored user data,
 * and any other code shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.SchoolIndexResp;
import dy.job.AcademyActivity;
import dy.util.MentionUtil;
import dy.util.Utility;

public final class SchoolIndexHandler2 extends Handler {

	final AcademyActivity activity;

	public SchoolIndexHandler2(final AcademyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		// Any exception, including a failed cast of msg.obj, is printed and otherwise ignored.
		try {
			SchoolIndexResp resp = (SchoolIndexResp) msg.obj;
			switch (resp.success) {
			case 1:
				activity.mCache.put("schoolIndexResp", resp, 3600);
				AcademyActivity.onSchoolIndexLoaded(activity, resp);
				break;
			case 8:
				Utility.cleanUserData(activity, activity.imageLoader, activity.mCache);
				break;
			default:
				MentionUtil.showToast(activity, resp.error);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
