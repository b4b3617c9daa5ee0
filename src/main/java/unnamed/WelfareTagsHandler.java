/*
 * Stores the fetched welfare response on the activity even when it failed. On success it checks
 * every tag whose name appears in the resume's saved welfare tags. The match tests whether the
 * saved string contains the name, so a short name found inside a longer saved one also gets
 * checked.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.WelfareResp;
import dy.job.PersonalIntensionActivity;

public final class WelfareTagsHandler extends Handler {
    final PersonalIntensionActivity activity;

    public WelfareTagsHandler(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        PersonalIntensionActivity.setWelfareResp(activity, (WelfareResp) msg.obj);
        if (PersonalIntensionActivity.getWelfareResp(activity).success == 1) {
            for (int i = 0; i < PersonalIntensionActivity.getWelfareResp(activity).list.size(); i++) {
                // With no resume or empty saved tags, every flag keeps the value the server sent.
                if (PersonalIntensionActivity.getResumeInfo(activity) != null && !TextUtils.isEmpty(PersonalIntensionActivity.getResumeInfo(activity).expected_job_welfare_tags)) {
                    if (PersonalIntensionActivity.getResumeInfo(activity).expected_job_welfare_tags.contains(PersonalIntensionActivity.getWelfareResp(activity).list.get(i).name)) {
                        PersonalIntensionActivity.getWelfareResp(activity).list.get(i).is_check = 1;
                    }
                }
            }
        }
    }
}
