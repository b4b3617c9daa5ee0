/*
 * Handles the reply to the option 0 recharge request. On success it hands info.msg to AliyPay to
 * start payment; on failure it re-enables the pay button and shows info.error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.ChargeActivity;
import dy.pay.aliypay.AliyPay;
import dy.util.MentionUtil;

public final class ChargePayResultHandler extends Handler {
    final ChargeActivity activity;

    public ChargePayResultHandler(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean info = (BaseBean) msg.obj;
        if (info.success == 1) {
            // A success while any option other than 0 is selected starts nothing and leaves the
            // pay button untouched.
            if (ChargeActivity.getSelectedOption(this.activity) == 0) {
                new AliyPay().pay(this.activity, info.msg);
            }
        } else {
            ChargeActivity.getPayButton(this.activity).setEnabled(true);
            MentionUtil.showToast(this.activity, info.error);
        }
    }
}
