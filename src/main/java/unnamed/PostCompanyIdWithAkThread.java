/*
 * Background thread that sends the parameter map through CommonDao.postCompanyIdWithAk and
 * forwards whatever comes back to the controller's sendMessageHandler with the stored context and
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;

import java.util.LinkedHashMap;

/**
 * 网络操作综合类
 * 
 */
public final class PostCompanyIdWithAkThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final LinkedHashMap<String, String> params;

	public PostCompanyIdWithAkThread(CommonController controller, String url,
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
			obj = CommonDao.postCompanyIdWithAk(url, params, context, clazz);
		} catch (Exception e) {
		} finally {
			// Reached whether or not the post threw; a thrown exception leaves obj null and is not
			// logged, so the receiving handler has to accept null.
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
