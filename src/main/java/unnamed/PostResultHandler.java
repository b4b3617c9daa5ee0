/*
 * Handles the reply to a request made from the post-success screen. An AddweightResp with code 1
 * passes silently; any other code shows its msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.applyResume.AddweightResp;
import dy.dz.PostSuccessActivity;
import dy.util.MentionUtil;

public final class PostResultHandler extends Handler {
    final PostSuccessActivity activity;

    public PostResultHandler(PostSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must hold an AddweightResp; any other type throws ClassCastException.
        AddweightResp resp = (AddweightResp) msg.obj;
        if (resp.code != 1) {
            MentionUtil.showToast(this.activity, resp.msg);
        }
    }
}
