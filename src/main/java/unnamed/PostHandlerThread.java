package unnamed;

import android.content.Context;
import android.os.Handler;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dao.CommonDao;
import dy.util.MyThread;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class PostHandlerThread extends MyThread {

	final CommonController controller;
	final String url;
	final Context context;
	final Class<?> clazz;
	final Handler handler;
	final LinkedHashMap<String, String> params;

	public PostHandlerThread(CommonController controller, String url,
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
			// Always reached after the post. A thrown exception is discarded, so the handler must
			// expect a null obj on failure. A failed reply clears the stored "jobinfo" hash, so
			// that resending the same data is not skipped.
			if (!(obj instanceof BaseBean) || ((BaseBean) obj).success != 1) {
				SharedPreferenceUtil.putInfoString(context, "jobinfo", "");
			}
			controller.sendMessageHandler(obj, context, handler);
		}
	}
}
