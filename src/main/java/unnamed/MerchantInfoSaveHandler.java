/*
 * Handles the result of saving merchant info. On success it shows a confirmation toast and closes
 * the activity; otherwise it shows the server's error text and stays on the page.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MerchantInfoActivity;
import dy.util.MentionUtil;

// 信息修改结果
public final class MerchantInfoSaveHandler extends Handler {

    final MerchantInfoActivity activity;

    public MerchantInfoSaveHandler(MerchantInfoActivity merchantInfoAct) {
        this.activity = merchantInfoAct;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The message object must be a BaseBean.
        BaseBean result = (BaseBean) message.obj;
        if (result.success == 1) {
            MentionUtil.showToast(this.activity, "修改成功");
            this.activity.finish();
            return;
        }
        // 修改失败，提示错误信息
        MentionUtil.showToast(this.activity, result.error);
    }

}
