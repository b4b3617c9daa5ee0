/*
 * Checks a BaseBean reply for the city-list chooser and toasts the server's error text when
 * success is not 1; a successful reply changes nothing on screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ChooseCityListActivity;
import dy.util.MentionUtil;

public final class ChooseCityListHandler extends Handler {
    final ChooseCityListActivity activity;

    public ChooseCityListHandler(ChooseCityListActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success != 1) {
            MentionUtil.showToast(this.activity, bean.error);
        }
    }
}
