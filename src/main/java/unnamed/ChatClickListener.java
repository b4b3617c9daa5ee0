/*
 * Starts a chat check for the guest shown on the connect screen. A click on the user's own avatar
 * only shows a toast. Otherwise it posts the sender id, the receiver id and the job id, and the
 * CheckChatResp arrives on the activity's refresh handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzConnectActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChatClickListener implements View.OnClickListener {
    final DzConnectActivity activity;
    public ChatClickListener(final DzConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // 判断自己是否点击自己头像
        if (SharedPreferenceUtil.getInfoString(activity, "userId")
                .equals(DzConnectActivity.getGuestInfo(activity).user_id)) {
            // The comparison uses the stored userId against the guest's user_id, so a missing
            // stored value would throw before this point.
            Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // Ids carry a side prefix, dz for the company and dy for the guest, and CheckChatHandler2
        // repeats the dy prefix when it opens the chat.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("from_user_id", "dz" + SharedPreferenceUtil
                .getInfoString(activity,"companyid"));
        params.put("to_user_id", "dy" + DzConnectActivity.getGuestInfo(activity).user_id);
        params.put("job_id", DzConnectActivity.getJobId(activity));
                CommonController.getInstance().post("http://api.shopapp.example" +
                        "/FastRecruit/checkEasemobMsg", params, activity,
                DzConnectActivity.getRefreshHandler(activity), CheckChatResp.class);
    }
}
