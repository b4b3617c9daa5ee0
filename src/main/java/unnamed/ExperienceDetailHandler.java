package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ExperienceDetailActivity;
import dy.util.MentionUtil;

/**
 * Reply to saving the work experience. The save flags are cleared whatever the outcome; on success
 * the caller gets result code 51 to reload its list and the screen closes.
 */
public final class ExperienceDetailHandler extends Handler {

    final ExperienceDetailActivity activity;

    public ExperienceDetailHandler(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseBean bean = (BaseBean) msg.obj;
        ExperienceDetailActivity.setSaving(activity, false);
        ExperienceDetailActivity.setBusy(activity, false);
        activity.submitButton.setEnabled(true);
        if (bean.success == 1) {
            activity.submitButton.setEnabled(false);
            activity.setResult(51);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
