/*
 * Handles the company's job list reply after an avatar tap. A failed reply or an empty list shows
 * a toast asking the user to publish a position first. More than one job opens the position picker
 * with the last user id and dismisses the popup. Exactly one job skips the picker and posts a chat
 * check for that job, whose reply goes to the activity's UI handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzMainActivity;
import dy.dz.SelectTalkPositionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainPositionListHandler extends Handler {
    final DzMainActivity activity;

    public MainPositionListHandler(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        AllPositionList newPositionListResp = (AllPositionList) msg.obj;
        if (newPositionListResp.success != 1) {
            Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null or empty list gets the same toast as a failed reply.
        if (newPositionListResp.list == null || newPositionListResp.list.size() <= 0) {
            Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
            return;
        }
        // E.g. two jobs open the picker, while a single job is checked directly through
        // list.get(0).
        if (newPositionListResp.list.size() > 1) {
            Intent intent = new Intent(activity, SelectTalkPositionActivity.class);
            intent.putExtra("userId", DzMainActivity.getLastUserId(activity));
            activity.startActivity(intent);
            DzMainActivity.dismissPopupFor(activity);
        } else {
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            // Ids are built as in the friend list: "dz" plus the company id and "dy" plus the last
            // user id.
            params.put("from_user_id", "dz"
                    + SharedPreferenceUtil.getInfoString(activity, "companyid"));
            params.put("to_user_id", "dy" + DzMainActivity.getLastUserId(activity));
            params.put("job_id", newPositionListResp.list.get(0).job_id);
            CommonController.getInstance().post(
                    "http://api.recruit.example/FastRecruit/checkEasemobMsg", params, activity,
                    DzMainActivity.getUiHandler(activity), CheckChatResp.class);
        }
    }
}
