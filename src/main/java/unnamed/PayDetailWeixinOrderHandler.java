/*
 * Reads a CreateWeixinOrderResp reply and re-enables the pay button whatever the outcome. Only
 * when both the outer code and data.SUCCESS equal 1 does it store the order id and the whole reply
 * on the activity and call startWeixinPay. Otherwise it toasts the relevant message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.activity.PayDetailActivity;
import dy.bean.CreateWeixinOrderResp;
import dy.util.MentionUtil;

public final class PayDetailWeixinOrderHandler extends Handler {
    public PayDetailWeixinOrderHandler(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        CreateWeixinOrderResp weixinOrderResp = (CreateWeixinOrderResp)message.obj;
        // Re-enabling happens before any branch, so every reply, including a rejected pre-order,
        // lets the user submit again.
        this.activity.getPayButton(this.activity).setEnabled(true);
        if (weixinOrderResp.code == 1) {
            if (weixinOrderResp.data.SUCCESS == 1) {
                this.activity.setOrderId(this.activity, weixinOrderResp.data.order_id);
                // The reply is stored on the activity before startWeixinPay is called, so it is
                // already set by the time that call runs.
                this.activity.setWeixinOrderResp(this.activity, weixinOrderResp);
                this.activity.startWeixinPay(this.activity);
            } else {
                // This shows the server's return_msg.
                Toast.makeText(this.activity, weixinOrderResp.data.return_msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            this.activity.getPayButton(this.activity).setEnabled(true);
            // A top-level code other than 1 shows the outer error field, not data.return_msg.
            MentionUtil.showToast(this.activity, weixinOrderResp.error);
        }

    }

    final PayDetailActivity activity;
}
