/*
 * HTTP listener that connects a litesuits response to an AsyncEvent: on success the response
 * result is taken as a JSON string, parsed into clazz by the shared Gson, and passed to
 * event.eventType.
 */
package unnamed;

import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

import dy.dao.BaseDao;
import dy.dao.CommonDao.AsyncEvent;

public final class JsonEventListener extends HttpListener {
	final Class clazz;
	final AsyncEvent event;

	public JsonEventListener(Class clazz, AsyncEvent event) {
		this.clazz = clazz;
		this.event = event;
	}

	@Override
	public final void onSuccess(Object t, Response res) {
		super.onSuccess(t, res);
		// A result that is not a String fails this cast before the event is called.
		String json = (String) res.getResult();
		Object obj = BaseDao.gson.fromJson(json, clazz);
		event.eventType(obj);
	}
}
