/*
 * Handles a BaseBean result passed in msg.obj for the account screen. On success it stores the
 * returned data string as the activity's temp name and loads that string as an image into the logo
 * view. It then deletes the local photo file, and on any other result it shows the server error as
 * a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

import java.io.File;

public final class AccountUpdateHandler extends Handler {
	final AcountActivity activity;

	public AccountUpdateHandler(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		BaseBean tmp = (BaseBean) msg.obj;
		// Only success == 1 counts as success; every other value goes to the error toast.
		if (tmp.success == 1) {
			// This must run before the display call, because the next line reads the temp name
			// back as the image source.
			AcountActivity.setTempName(activity, tmp.data);
			activity.imageLoader.displayImage(AcountActivity.getTempName(activity), AcountActivity.getLogoView(activity), AcountActivity.getDisplayOptions(activity));
			File file = new File(AcountActivity.getPhotoPath(activity));
			if (file.exists()) {
				file.delete();
			}
			file = new File("file:///sdcard/temp.jpg");
			if (file.exists()) {
				file.delete();
			}
		} else {
			MentionUtil.showToast(activity, tmp.error);
		}
	}
}
