/*
 * Handles a save result posted with a BaseBean as the message object. The activity is first marked
 * submitted with save enabled; success == 1 then disables save, sets result code 51 and finishes,
 * and any other value keeps save enabled and toasts the bean's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.EducationDetailActivity;
import dy.util.MentionUtil;

public final class SaveResultHandler extends Handler {

    final EducationDetailActivity activity;

    public SaveResultHandler(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        // Enabled before branching, so the failure path can retry; the success path disables it
        // again.
        EducationDetailActivity.getSaveButton(activity).setEnabled(true);
        EducationDetailActivity.setSubmitted(activity, true);
        if (bean.success == 1) {
            EducationDetailActivity.getSaveButton(activity).setEnabled(false);
            activity.setResult(51);
            activity.finish();
        } else {
            EducationDetailActivity.getSaveButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
