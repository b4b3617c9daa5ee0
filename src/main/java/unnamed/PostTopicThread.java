/*
 * Background thread that calls CommonDao.postTopic with the URL, context, list, parameter map and
 * target class, then passes the result to the controller's sendMessageHandler with the stored
 * context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;
import java.util.List;

public final class PostTopicThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final List list;
	final LinkedHashMap<String, String> params;

	public PostTopicThread(CommonController controller, String url,
			Context context, List list, LinkedHashMap<String, String> params,
			Class<?> clazz, Handler handler) {
		this.controller = controller;
		this.url = url;
		this.context = context;
		this.list = list;
		this.params = params;
		this.clazz = clazz;
		this.handler = handler;
	}

	@Override
	public final void run() {
		Object obj = null;
		try {
			obj = CommonDao.postTopic(url, context, list, params, clazz);
		} catch (Exception e) {
		} finally {
			// Reached on success and on failure; an exception from postTopic is discarded without
			// logging and leaves obj null.
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
