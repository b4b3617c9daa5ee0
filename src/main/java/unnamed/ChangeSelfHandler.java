/*
 * Handles the reply to a ChangeSelfActivity save by closing the activity. The success check and
 * the previewresumeactivity test choose between two return paths, but both call finish, so every
 * reply closes the screen with no result set.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.job.ChangeSelfActivity;

public final class ChangeSelfHandler extends Handler {
    final ChangeSelfActivity activity;

    public ChangeSelfHandler(ChangeSelfActivity changeSelfActivity) {
        this.activity = changeSelfActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (((BaseBean) message.obj).success == 1 && (TextUtils.isEmpty(ChangeSelfActivity.getFrom(this.activity)) || !ChangeSelfActivity.getFrom(this.activity).equals("previewresumeactivity"))) {
            this.activity.finish();
            return;
        }
        this.activity.finish();
    }
}
