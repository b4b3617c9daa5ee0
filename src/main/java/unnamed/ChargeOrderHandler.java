/*
 * Handles the reply to the wallet recharge order request. It re-enables the pay button, then
 * either stores the order and starts payment or shows the server's message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.ChargeOrderResp;
import dy.dz.ChargeActivity;
import dy.util.MentionUtil;

public final class ChargeOrderHandler extends Handler {
    final ChargeActivity activity;

    public ChargeOrderHandler(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a ChargeOrderResp, or this cast throws.
        ChargeOrderResp response = (ChargeOrderResp) msg.obj;
        ChargeActivity.getPayButton(this.activity).setEnabled(true);
        // A code of 1 alone is not enough: the order is paid only when data.SUCCESS is also 1.
        // Otherwise return_msg is shown.
        if (response.code == 1) {
            if (response.data.SUCCESS == 1) {
                // The response is stored on the activity first, then payOrder is called.
                ChargeActivity.setOrderResp(this.activity, response);
                ChargeActivity.payOrder(this.activity);
                return;
            }
            Toast.makeText(this.activity, response.data.return_msg, Toast.LENGTH_SHORT).show();
        } else {
            ChargeActivity.getPayButton(this.activity).setEnabled(true);
            MentionUtil.showToast(this.activity, response.error);
        }
    }
}
