/*
 * Handles a ChargeOrderPhpResp for SelectSetActivity. It re-enables the pay button, then on
 * success == 1 hands the response to handleOrderResponse before calling startPayment, and
 * otherwise shows the response's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ChargeOrderPhpResp;
import dy.dz.SelectSetActivity;
import dy.util.MentionUtil;

/**
 * Handler for the charge order response in SelectSetActivity
 */
public final class ChargeOrderHandler2 extends Handler {

    public ChargeOrderHandler2(SelectSetActivity activity) {
        this.activity = activity;
    }

    final SelectSetActivity activity;

    @Override
    public void handleMessage(Message msg) {
        ChargeOrderPhpResp resp = (ChargeOrderPhpResp) msg.obj;

        // This runs before the branch, so the button is usable again whichever way the response
        // goes.
        SelectSetActivity.getPayButton(activity).setEnabled(true);

        if (resp.success == 1) {
            SelectSetActivity.handleOrderResponse(activity, resp);

            SelectSetActivity.startPayment(activity);
        } else {
            SelectSetActivity.getPayButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
