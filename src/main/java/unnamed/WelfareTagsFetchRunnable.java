/*
 * Requests the welfare tag list using the activity's shared request map. The reply is parsed as a
 * WelfareResp and delivered to the activity's data handler.
 */
package unnamed;

import dy.bean.WelfareResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;

public final class WelfareTagsFetchRunnable implements Runnable {
    final PersonalIntensionActivity activity;

    public WelfareTagsFetchRunnable(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommonController.getInstance().post("http://api.jobs.example/FastRecruit/getWelfareTags", activity.map, activity, PersonalIntensionActivity.getDataHandler(activity), WelfareResp.class);
    }
}
