/*
 * Receives the user background list response and stores it on the activity. On success, it builds
 * the list adapter once and attaches it to the list view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UserBackgroundListResp;
import dy.job.UserBackgroundListActtivity;
import dy.util.MentionUtil;

public final class UserBackgroundListHandler extends Handler {
    final UserBackgroundListActtivity activity;

    public UserBackgroundListHandler(UserBackgroundListActtivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        UserBackgroundListActtivity.setBackgroundResp(this.activity, (UserBackgroundListResp) msg.obj);
        if (UserBackgroundListActtivity.getBackgroundResp(this.activity).success != 1) {
            MentionUtil.showToast(this.activity, UserBackgroundListActtivity.getBackgroundResp(this.activity).error);
        } else if (UserBackgroundListActtivity.getBackgroundResp(this.activity).list != null && UserBackgroundListActtivity.getBackgroundAdapter(this.activity) == null) {
            UserBackgroundListActtivity.setAdapter(this.activity, new UserBackgroundListAdapter(this.activity, this.activity, UserBackgroundListActtivity.getBackgroundResp(this.activity).list));
            UserBackgroundListActtivity.getBackgroundList(this.activity).setAdapter(UserBackgroundListActtivity.getBackgroundAdapter(this.activity));
        }
    }
}
