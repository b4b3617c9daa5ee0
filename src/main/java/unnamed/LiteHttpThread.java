/*
 * Background thread that runs CommonDao.LiteHttp with the URL, context, list and target class,
 * then passes the result to the controller's sendMessageHandler together with the context and
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.List;

/**
 * 网络操作综合类
 * 
 * 
 */
public final class LiteHttpThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final List list;

	public LiteHttpThread(CommonController controller, String url,
			Context context, List list, Class<?> clazz, Handler handler) {
		this.controller = controller;
		this.url = url;
		this.context = context;
		this.list = list;
		this.clazz = clazz;
		this.handler = handler;
	}

	@Override
	public final void run() {
		Object obj = null;
		// Any exception is dropped without logging, and finally still forwards obj, which stays
		// null when the call threw.
		try {
			obj = CommonDao.LiteHttp(url, context, list, clazz);
		} catch (Exception e) {
		} finally {
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
