/*
 * Background post thread that sends URLs containing updatePushInfo at most once per calendar day,
 * tracked by the current_date preference; any other URL is posted on every run. The result is
 * handed to the controller's sendMessageHandler in finally, on success and on failure.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.litesuits.http.log.HttpLog;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;
import dy.util.SharedPreferenceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

public final class PostDailyUpdateThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final LinkedHashMap params;

	public PostDailyUpdateThread(CommonController controller, String url,
			Context context, Class<?> clazz, LinkedHashMap params,
			Handler handler) {
		this.controller = controller;
		this.url = url;
		this.context = context;
		this.clazz = clazz;
		this.params = params;
		this.handler = handler;
	}

	@Override
	public final void run() {
		Object obj = null;
		try {
			if (url.contains("updatePushInfo")) {
				String date = SharedPreferenceUtil.getInfoString(context,
						"current_date");
				Date d = new Date();
				// The day is formatted as yyyy-MM-dd in the device's default time zone, so the
				// check compares day text only and ignores the time of day.
				DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				HttpLog.e("current_date = " + date + " ~ " + sdf.format(d));
				// A second run on the same day makes no request; obj is set to the Class object
				// itself instead of a parsed bean, so the receiver gets clazz rather than null.
				if (TextUtils.equals(sdf.format(d), date)) {
					obj = clazz;
				} else {
					// The day is saved before posting, so a post that fails still blocks further
					// updatePushInfo posts until the day changes.
					SharedPreferenceUtil.putInfoString(context, "current_date",
							sdf.format(d));
					obj = CommonDao.post(url, params, context, clazz);
				}
			} else {
				obj = CommonDao.post(url, params, context, clazz);
			}
		} catch (Exception e) {
			// Errors are printed and logged, then finally sends obj, which is null if the post
			// threw.
			e.printStackTrace();
			HttpLog.e("e" + e.getMessage());
		} finally {
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
