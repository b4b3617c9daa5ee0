/*
 * Handles the job-list reply used to start a talk with the person shown on
 * RemarkablePeopleActivity. With several jobs it opens SelectTalkPositionActivity so one can be
 * picked. With exactly one job it posts a chat check for that job straight away. With no jobs, or
 * when success is not 1, it shows the same toast prompt.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.bean.CheckChatResp;
import dy.controller.CommonController;
import dy.dz.RemarkablePeopleActivity;
import dy.dz.SelectTalkPositionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class JobListHandler extends Handler {
    final RemarkablePeopleActivity activity;

    public JobListHandler(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        AllPositionList positions = (AllPositionList) message.obj;
        if (positions.success == 1) {
            if (positions.list != null && positions.list.size() > 0) {
                // Size 1 skips the picker: list.get(0) is then the only job, so its job_id goes
                // straight into the request.
                if (positions.list.size() > 1) {
                    Intent intent;
                    (intent = new Intent(this.activity, SelectTalkPositionActivity.class)).putExtra("userId", RemarkablePeopleActivity.getFriendInfo(this.activity).user_id);
                    this.activity.startActivity(intent);
                    RemarkablePeopleActivity.dismissPopup(this.activity);
                } else {
                    LinkedHashMap params;
                    (params = new LinkedHashMap()).put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
                    // The sender is the company id with a "dz" prefix and the receiver is the
                    // friend's user id with a "dy" prefix, so company 5 and user 9 give dz5 and
                    // dy9.
                    params.put("to_user_id", "dy" + RemarkablePeopleActivity.getFriendInfo(this.activity).user_id);
                    params.put("job_id", positions.list.get(0).job_id);
                    CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/checkEasemobMsg", params, this.activity, RemarkablePeopleActivity.getGpsHandler(this.activity), CheckChatResp.class);
                }
            } else {
                Toast.makeText(this.activity, "请先发布职位", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "请先发布职位", Toast.LENGTH_SHORT).show();
        }
    }
}
