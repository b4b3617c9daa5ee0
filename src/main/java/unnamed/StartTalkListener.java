/*
 * Click handler that starts a talk with the person shown on RemarkablePeopleActivity. It refuses
 * when that person's user_id equals the logged-in userId. Otherwise it stores the person's id and
 * display name for the later chat screen and requests the company's job list, parsed as
 * AllPositionList for the popup handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.controller.CommonController;
import dy.dz.RemarkablePeopleActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class StartTalkListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public StartTalkListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SharedPreferenceUtil.getInfoString(this.activity, "userId").equals(RemarkablePeopleActivity.getFriendInfo(this.activity).user_id)) {
            Toast.makeText(this.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
        } else {
            RemarkablePeopleActivity.setUserId(this.activity, RemarkablePeopleActivity.getFriendInfo(this.activity).user_id);
            // Recommend entries supply full_name and others supply true_name. Either one is stored
            // through setUserPhone and later sent to ChatActivity as nickName.
            if ("Recommend".equals(RemarkablePeopleActivity.getPeopleInfoType(this.activity))) {
                RemarkablePeopleActivity.setUserPhone(this.activity, RemarkablePeopleActivity.getFriendInfo(this.activity).full_name);
            } else {
                RemarkablePeopleActivity.setUserPhone(this.activity, RemarkablePeopleActivity.getFriendInfo(this.activity).true_name);
            }

            // The request carries no parameters.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            CommonController.getInstance().post("http://api.jobapp.example/company/getJobListByTalk", params, this.activity, RemarkablePeopleActivity.getPopupHandler(this.activity), AllPositionList.class);
        }

    }
}
