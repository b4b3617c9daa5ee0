/*
 * Click handler that asks the server whether the logged-in company may chat with the selected
 * friend. The answer is parsed as a CheckChatResp and delivered to the handler returned by
 * getResultHandler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.RecommendPeopleListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class RecommendChatClickListener implements View.OnClickListener {
        //密聊过程
        final RecommendPeopleListActivity activity;
        public RecommendChatClickListener(RecommendPeopleListActivity activity) {
            this.activity = activity;
        }
        public void onClick(View view) {

            // Clicking oneself stops here with a toast and sends no request. The test compares the
            // stored userId with the selected friend's user_id.
            if (SharedPreferenceUtil.getInfoString(activity,"userId").equals(RecommendPeopleListActivity.getSelectedFriend(activity).user_id)) {
                Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
                return;
            }
            LinkedHashMap params = new LinkedHashMap();
            // The sender is the stored company id prefixed "dz". The receiver is the friend's
            // user_id prefixed "dy", the same "dy" form the chat screen is later given.
            params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity,"companyid"));
            params.put("to_user_id", "dy" + RecommendPeopleListActivity.getSelectedFriend(activity).user_id);
            //执行控制器中的密聊功能
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsg", params, activity,
                    RecommendPeopleListActivity.getResultHandler(activity),
                    CheckChatResp.class);
        }
    }
