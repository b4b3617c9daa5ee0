/*
 * Background thread that posts the parameter map through CommonDao.postNoToken and forwards the
 * result to the controller's sendMessageHandler with the stored context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

public final class PostNoTokenThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final LinkedHashMap<String, String> params;

	public PostNoTokenThread(CommonController controller, String url,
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
			obj = CommonDao.postNoToken(url, params, context, clazz);
		} catch (Exception e) {
			// A failure is only printed to standard output; finally still runs and delivers a null
			// obj to the handler.
			System.out.println("e==" + e);
		} finally {
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
