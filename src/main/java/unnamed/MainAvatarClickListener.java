/*
 * Handles a tap on another user's avatar on the main screen. A tap on the user's own avatar only
 * shows a toast. Otherwise it saves the tapped user's id and display name on the activity, then
 * requests the company's job list. The reply goes to the session handler, and later steps read the
 * saved id and name, so both are stored before the request.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.controller.CommonController;
import dy.dz.DzMainActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainAvatarClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainAvatarClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(
                DzMainActivity.getFriendInfo(activity).user_id)) {
            Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        DzMainActivity.setLastUserId(activity,
                DzMainActivity.getFriendInfo(activity).user_id);
        // Users of type Recommend are named by full_name; all other types use true_name.
        if ("Recommend".equals(DzMainActivity.getUserType(activity))) {
            DzMainActivity.setLastUserName(activity,
                    DzMainActivity.getFriendInfo(activity).full_name);
        } else {
            DzMainActivity.setLastUserName(activity,
                    DzMainActivity.getFriendInfo(activity).true_name);
        }
        // The map stays empty, so this request posts no parameters.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        CommonController.getInstance().post(
                "http://api.recruit.example/company/getJobListByTalk", params, activity,
                DzMainActivity.getSessionHandler(activity), AllPositionList.class);
    }
}
