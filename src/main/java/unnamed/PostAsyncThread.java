/*
 * Background thread that calls CommonDao.postAsync with the URL, parameter map, context, target
 * class and AsyncEvent; results come back through that event, not through a Handler.
 */
package unnamed;

import android.content.Context;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.dao.CommonDao.AsyncEvent;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public final class PostAsyncThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final AsyncEvent event;
	final LinkedHashMap<String, String> params;

	public PostAsyncThread(CommonController controller, String url,
			LinkedHashMap<String, String> params, Context context,
			Class<?> clazz, AsyncEvent event) {
		this.controller = controller;
		this.url = url;
		this.params = params;
		this.context = context;
		this.clazz = clazz;
		this.event = event;
	}

	@Override
	public final void run() {
		// There is no finally here, and the empty catch neither logs nor notifies the event, so an
		// exception thrown by postAsync ends the thread with no report from this class.
		try {
			CommonDao.postAsync(url, params, context, clazz, event);
		} catch (Exception e) {
		}
	}
}
