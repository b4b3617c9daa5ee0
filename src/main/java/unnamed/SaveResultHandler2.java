/*
 * Handles the intention save response. On success it shows a toast and sets result code 103. The
 * screen finishes either way, so a failed save closes with no result code and no message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public final class SaveResultHandler2 extends Handler {
    final PersonalIntensionActivity activity;

    public SaveResultHandler2(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must be a BaseBean; any other object makes this cast throw.
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "更新成功");
            activity.setResult(103);
        }
        activity.finish();
    }
}
