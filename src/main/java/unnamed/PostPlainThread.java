/*
 * Background thread that posts the parameter map with CommonDao.post and passes the result, or
 * null on failure, to the controller's sendMessageHandler with the stored context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public final class PostPlainThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final LinkedHashMap<String, String> params;

	public PostPlainThread(CommonController controller, String url,
			LinkedHashMap<String, String> params, Context context,
			Class<?> clazz, Handler handler) {
		this.controller = controller;
		this.url = url;
		this.params = params;
		this.context = context;
		this.clazz = clazz;
		this.handler = handler;
	}

	@Override
	public final void run() {
		Object obj = null;
		try {
			obj = CommonDao.post(url, params, context, clazz);
		} catch (Exception e) {
		} finally {
			// Runs even when the post throws; the exception is discarded without logging, so the
			// receiver sees only a null obj.
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
