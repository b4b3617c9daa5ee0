/*
 * Handles the job-list response for an ILikePersonActivity and chooses how to start a chat. With
 * no jobs, or a success value other than 1, it asks for a job to be posted. With several jobs it
 * opens SelectTalkPositionActivity and dismisses the popup. With exactly one job it posts a chat
 * check for that job, which the activity's chat handler answers.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.ILikePersonActivity;
import dy.dz.SelectTalkPositionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ILikePersonJobListHandler extends Handler {

    final ILikePersonActivity activity;

    public ILikePersonJobListHandler(ILikePersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        Intent intent;
        AllPositionList respBean = (AllPositionList) msg.obj;
        if (respBean.success == 1) {
            // The null check comes first, so size() is never called on a null list.
            if (respBean.list == null || respBean.list.size() <= 0) {
                Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
            } else if (respBean.list.size() > 1) {
                intent = new Intent(activity, SelectTalkPositionActivity.class);
                intent.putExtra("userId", ILikePersonActivity.getUserId(activity));
                activity.startActivity(intent);
                ILikePersonActivity.dismissPopup(activity);
            } else {
                // The sender id is the stored "companyid" prefixed by "dz", and the receiver is
                // the viewed user's id prefixed by "dy", the same form ChatActivity receives.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                String companyId = SharedPreferenceUtil.getInfoString(activity, "companyid");
                params.put("from_user_id", "dz" + companyId);
                params.put("to_user_id", "dy" + ILikePersonActivity.getUserId(activity));
                params.put("job_id", respBean.list.get(0).job_id);
                CommonController.getInstance(). post("http://api.jobapp.example/FastRecruit/checkEasemobMsg", params, activity, ILikePersonActivity.getChatHandler(activity), CheckChatResp.class);
            }
        } else {
            Toast.makeText(activity, "请先发布职位", Toast.LENGTH_SHORT).show();
        }
    }
}
