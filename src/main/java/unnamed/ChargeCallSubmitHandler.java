package unnamed;

import android.os.Handler;
import android.os.Message;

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
        if (bean.success == 1) {
            MentionUtil.showToast(this.activity, "提交成功");
            ChargeCallFragmentActivity.getConfirmButton(this.activity).setText("完成");
            ChargeCallFragmentActivity.getAmountLayout(this.activity).setVisibility(8);
            ChargeCallFragmentActivity.getBalanceText(this.activity).setVisibility(0);
            return;
        }
        MentionUtil.showToast(this.activity, bean.error);
    }
}
