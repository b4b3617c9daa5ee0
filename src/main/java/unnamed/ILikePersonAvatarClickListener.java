/*
 * Click handler that compares the stored "userId" preference with the activity's user id. A match
 * only shows a toast about tapping one's own avatar. Otherwise it posts a job-list request, and
 * the AllPositionList response reaches the activity's profile handler.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.AllPositionList;
import dy.controller.CommonController;
import dy.dz.ILikePersonActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class ILikePersonAvatarClickListener implements View.OnClickListener {

    final ILikePersonActivity activity;

    public ILikePersonAvatarClickListener(ILikePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.getInfoString(activity, "userId").equals(ILikePersonActivity.getUserId(activity))) {
            Toast.makeText(activity, "点击自己头像", Toast.LENGTH_SHORT).show();
        } else {
            // No parameters are added, so the request is sent with an empty map.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            String url = "http://api.jobapp.example/company/getJobListByTalk";
            CommonController.getInstance(). post(url, params, activity, ILikePersonActivity.getProfileHandler(activity), AllPositionList.class);
        }
    }
}
