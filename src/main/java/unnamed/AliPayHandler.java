/*
 * Receives a BaseBean order response on the handler's thread and, when success equals 1, passes
 * the response's msg string to a new AliyPay together with the activity; any other result is
 * dropped without feedback.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.SelectSetActivity;
import dy.pay.aliypay.AliyPay;

/**
 * Handler for the Alipay order response in SelectSetActivity
 */
public final class AliPayHandler extends Handler {

    public AliPayHandler(SelectSetActivity activity) {
        this.activity = activity;
    }

    final SelectSetActivity activity;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        final BaseBean resp = (BaseBean) msg.obj;

        if (resp.success == 1) {
            AliyPay pay = new AliyPay();

            pay.pay(activity, resp.msg);
        }
    }
}
