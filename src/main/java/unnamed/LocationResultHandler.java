/*
 * Receives the reply to the location save request, whose message object must be a BaseBean:
 * success == 1 shows a "submitted" toast and finishes the screen, and any other value shows the
 * server's error text and keeps the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResettingMerchantLocation;
import dy.util.MentionUtil;

public final class LocationResultHandler extends Handler {
    final ResettingMerchantLocation activity;

    public LocationResultHandler(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(this.activity, "提交成功");
            this.activity.finish();
            return;
        }
        MentionUtil.showToast(this.activity, baseBean.error);
    }
}
