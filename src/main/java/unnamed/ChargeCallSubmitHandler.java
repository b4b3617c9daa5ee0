/*
 * Receives the BaseBean reply to a take-money request and switches the screen into its finished
 * state on success; any other reply only toasts the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public final class ChargeCallSubmitHandler extends Handler {
    final ChargeCallFragmentActivity activity;

    public ChargeCallSubmitHandler(ChargeCallFragmentActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        // On success the confirm button reads "完成" (done), which ChargeCallTakeMoneyListener
        // checks so the next click finishes the activity; the amount layout is hidden and the
        // balance text shown.
        if (bean.success == 1) {
            MentionUtil.showToast(this.activity, "提交成功");
            ChargeCallFragmentActivity.getConfirmButton(this.activity).setText("完成");
            ChargeCallFragmentActivity.getAmountLayout(this.activity).setVisibility(View.GONE);
            ChargeCallFragmentActivity.getBalanceText(this.activity).setVisibility(View.VISIBLE);
            return;
        }
        MentionUtil.showToast(this.activity, bean.error);
    }
}
