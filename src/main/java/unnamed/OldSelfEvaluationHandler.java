package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.OldSelfEvaluationActivity;
import dy.bean.BaseBean;
import dy.util.MentionUtil;

/**
 * Save reply: success closes the screen, anything else shows the server's error and stays.
 */
public final class OldSelfEvaluationHandler extends Handler {

    final OldSelfEvaluationActivity activity;

    public OldSelfEvaluationHandler(OldSelfEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean resp = (BaseBean) msg.obj;
        if (resp.success == 1) {
            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
