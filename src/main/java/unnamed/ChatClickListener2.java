/*
 * Starts a chat from the person-info screen. It blocks chatting with oneself, and otherwise sends
 * one of two requests through CommonController whose replies go to handlers owned by the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.DzPersonInfoActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ChatClickListener2 implements View.OnClickListener {
    final DzPersonInfoActivity activity;

    public ChatClickListener2(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // If the stored "userId" equals the id of the person being viewed, the click is the user
        // trying to chat with themself, so a short toast is shown and nothing is posted.
        if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(DzPersonInfoActivity.getUserId(activity))) {
            Toast.makeText(activity, "不能和自己聊天哦", Toast.LENGTH_SHORT).show();
        } else {
            // With a job id, the server is asked whether this chat may start. With an empty or
            // null job id, the job list is fetched instead, with no parameters, and the reply is
            // handed to the data handler.
            if (!TextUtils.isEmpty(DzPersonInfoActivity.getJobId(activity))) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // Ids get a side prefix: "dz" for the company sender and "dy" for the user
                // receiver. For example, company 42 becomes "dz42".
                map.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(activity, "companyid"));
                map.put("to_user_id", "dy" + DzPersonInfoActivity.getUserId(activity));
                map.put("job_id", DzPersonInfoActivity.getJobId(activity));
                // The reply is parsed as CheckChatResp and delivered to the activity's update
                // handler, which decides what happens next.
                CommonController.getInstance().post("https://api.jobs.example/FastRecruit/checkEasemobMsg", map, activity, DzPersonInfoActivity.getUpdateHandler(activity), CheckChatResp.class);
            } else {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                CommonController.getInstance().post("https://api.jobs.example/company/getJobListByTalk", map, activity, DzPersonInfoActivity.getDataHandler(activity), AllPositionList.class);
            }
        }
    }
}
