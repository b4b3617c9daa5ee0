/*
 * A TimerTask that posts the viewed user's id to the resume preview endpoint. The reply is parsed
 * as MyResumePreviewInfoResp and delivered to the activity's init handler, where
 * ResumePreviewHandler4-style handling can touch views.
 */
package unnamed;

import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.DzPersonInfoActivity;

import java.util.LinkedHashMap;
import java.util.TimerTask;

public final class ResumePreviewTask extends TimerTask {
    final DzPersonInfoActivity activity;

    public ResumePreviewTask(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The user id is read when the task runs, not when it is scheduled.
        map.put("user_id", DzPersonInfoActivity.getUserId(activity));
        CommonController.getInstance().post("https://api.jobs.example/User/getResumePreviewInfoV3", map, activity, DzPersonInfoActivity.getInitHandler(activity), MyResumePreviewInfoResp.class);
    }
}
