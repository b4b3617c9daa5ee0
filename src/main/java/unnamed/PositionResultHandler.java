/*
 * Stores the position-list reply on DzSelectPositionActivity and, when one arrived, passes it to
 * populateCategories to fill the categories. A null reply is treated as a network failure and
 * shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.DzPositionResp;
import dy.dz.DzSelectPositionActivity;
import dy.util.MentionUtil;

public final class PositionResultHandler extends Handler {
    final DzSelectPositionActivity activity;

    public PositionResultHandler(DzSelectPositionActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        DzSelectPositionActivity.setPositionResp(this.activity, (DzPositionResp) msg.obj);
        if (DzSelectPositionActivity.getPositionResp(this.activity) != null) {
            DzSelectPositionActivity.populateCategories(this.activity, DzSelectPositionActivity.getPositionResp(this.activity));
        } else {
            MentionUtil.showToast(this.activity, "网络异常，请稍后重试");
        }
    }
}
