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
        public RecommendChatClickListener(RecommendPeopleListActivity recommendpeoplelistactivity) {
            activity = recommendpeoplelistactivity;
        }
        public void onClick(View view) {

            if (SharedPreferenceUtil.getInfoString(activity,"userId").equals(RecommendPeopleListActivity.getSelectedFriend(activity).user_id)) {
                Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
                return;
            }
            LinkedHashMap linkedhashmap = new LinkedHashMap();
            linkedhashmap.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity,"companyid"));
            linkedhashmap.put("to_user_id", "dy" + RecommendPeopleListActivity.getSelectedFriend(activity).user_id);
            //执行控制器中的密聊功能
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsg", linkedhashmap, activity,
                    RecommendPeopleListActivity.getResultHandler(activity),
                    CheckChatResp.class);
        }
    }
