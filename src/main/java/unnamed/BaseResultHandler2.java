/*
 * On a reply whose success is 1, URL-encodes the returned data string and stores it as the
 * activity's avatar URL; any other reply is ignored without a message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InputPersonalInitActivity;
import dy.util.Utility;

public final class BaseResultHandler2 extends Handler{
	final InputPersonalInitActivity activity;
	public BaseResultHandler2(InputPersonalInitActivity activity) {
		this.activity =activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean app = (BaseBean) msg.obj;
		if (app.success == 1) {
			InputPersonalInitActivity.setAvatarUrl(activity, Utility.toURLEncoded(app.data));
		}
	}
}
