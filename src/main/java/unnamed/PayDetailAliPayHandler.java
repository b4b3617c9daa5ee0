/*
 * Reads a BaseBean reply from message.obj. On success with pay type 1, it stores the reply's
 * order_id on the activity and gives the reply's msg to AliyPay.pay. On failure, it re-enables the
 * pay button and toasts the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.PayDetailActivity;
import dy.bean.BaseBean;
import dy.pay.aliypay.AliyPay;
import dy.util.MentionUtil;

public final class PayDetailAliPayHandler extends Handler {
    public PayDetailAliPayHandler(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        BaseBean baseBean = (BaseBean)message.obj;
        if(baseBean.success == 1) {
            // When success is 1 but the pay type is anything other than 1, the message is ignored
            // and the pay button keeps its current state.
            if(this.activity.getPayType(this.activity) == 1) {
                this.activity.setOrderId(this.activity, baseBean.order_id);
                (new AliyPay()).pay(this.activity, baseBean.msg);
                return;
            }
        } else {
            this.activity.getPayButton(this.activity).setEnabled(true);
            MentionUtil.showToast(this.activity, baseBean.error);
        }

    }

    final PayDetailActivity activity;
}
