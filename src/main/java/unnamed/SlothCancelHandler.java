/*
 * Handles the reply to cancelling the one-key ("sloth") job search order. On success it shows a
 * toast, clears the stored sloth flag and time, and records the current time on the activity;
 * otherwise it shows a "try again later" toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class SlothCancelHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public SlothCancelHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(this.activity, "操作成功");
            SharedPreferenceUtil.putInfoBoolean(this.activity, "is_sloth", false);
            // "0" is the same value SlothInfoHandler writes for sloth_time when an order has
            // expired.
            SharedPreferenceUtil.putInfoString(this.activity, "sloth_time", "0");
            // The last time is set to the current epoch time in milliseconds.
            OneKeyJobSearchActivity.setLastTime(this.activity, System.currentTimeMillis());
        } else {
            MentionUtil.showToast(this.activity, "操作失败,稍后重试");
        }
    }
}
