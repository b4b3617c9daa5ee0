/*
 * Receives the position-configuration response and applies it to the recruit form. The response is
 * first stored on the activity, and every later read goes through that stored value. On code 1
 * with data present, it sends two follow-up requests for job tags and job advantage tags. It then
 * copies the configured defaults into the activity's recruit detail, shows the text fields in
 * their views and saves the detail to the activity's cache under "recuit_detail". Any other code
 * shows the response's msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.JobTagResp;
import dy.bean.PositionConfigResp;
import dy.controller.CommonController;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public final class PositionConfigHandler extends Handler {
    final AddRecruitActivityV2 activity;

    public PositionConfigHandler(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The cast expects the message to carry a PositionConfigResp. Storing it on the activity
        // matters because TimeTableClickListener later reads Work_time_1_start and Work_time_1_end
        // from the same stored response.
        AddRecruitActivityV2.setPositionConfig(activity, (PositionConfigResp) message.obj);
        if (AddRecruitActivityV2.getPositionConfigResp(activity).code == 1) {
            // Code 1 with null data does nothing at all: no requests, no defaults and no toast.
            if (AddRecruitActivityV2.getPositionConfigResp(activity).data != null) {
                // Both tag requests use postWithAK and the same JobTagResp type, each with its own
                // parameter map and callback taken from the activity.
                CommonController.getInstance().postWithAK("http://jp.recruiter.example/jp/app/v1/config/getJobtag", AddRecruitActivityV2.getJobTagParams(activity), activity, AddRecruitActivityV2.getJobTagCallback(activity), JobTagResp.class);
                CommonController.getInstance().postWithAK("http://jp.recruiter.example/jp/app/v1/config/getJobAdvTag", AddRecruitActivityV2.getJobAdvTagParams(activity), activity, AddRecruitActivityV2.getJobAdvTagCallback(activity), JobTagResp.class);
                // copy the configured defaults into the recruit detail
                AddRecruitActivityV2.getRecuitDetail(activity).head_count = AddRecruitActivityV2.getPositionConfigResp(activity).data.head_count;
                AddRecruitActivityV2.getRecuitDetail(activity).base_treatment = AddRecruitActivityV2.getPositionConfigResp(activity).data.base_treatment;
                AddRecruitActivityV2.getRecuitDetail(activity).gender = AddRecruitActivityV2.getPositionConfigResp(activity).data.gender;
                AddRecruitActivityV2.getRecuitDetail(activity).age = AddRecruitActivityV2.getPositionConfigResp(activity).data.age;
                AddRecruitActivityV2.getRecuitDetail(activity).work_experience = AddRecruitActivityV2.getPositionConfigResp(activity).data.work_experience;
                AddRecruitActivityV2.getRecuitDetail(activity).job_advs = AddRecruitActivityV2.getPositionConfigResp(activity).data.job_advs;
                AddRecruitActivityV2.getRecuitDetail(activity).welfare_tags = AddRecruitActivityV2.getPositionConfigResp(activity).data.welfare_tags;
                AddRecruitActivityV2.getRecuitDetail(activity).res_time = AddRecruitActivityV2.getPositionConfigResp(activity).data.res_time;
                AddRecruitActivityV2.getRecuitDetail(activity).work_time = AddRecruitActivityV2.getPositionConfigResp(activity).data.work_time;
                AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start = AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start;
                AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end = AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end;
                AddRecruitActivityV2.getRecuitDetail(activity).height = AddRecruitActivityV2.getPositionConfigResp(activity).data.height;
                AddRecruitActivityV2.getRecuitDetail(activity).weight = AddRecruitActivityV2.getPositionConfigResp(activity).data.weight;
                AddRecruitActivityV2.getRecuitDetail(activity).face = AddRecruitActivityV2.getPositionConfigResp(activity).data.face;
                AddRecruitActivityV2.getRecuitDetail(activity).house_hold = AddRecruitActivityV2.getPositionConfigResp(activity).data.house_hold;
                AddRecruitActivityV2.getRecuitDetail(activity).certificate = AddRecruitActivityV2.getPositionConfigResp(activity).data.certificate;
                AddRecruitActivityV2.getRecuitDetail(activity).language = AddRecruitActivityV2.getPositionConfigResp(activity).data.language;
                // Only eight of the copied fields are written to views here. job_advs,
                // welfare_tags, height, weight, face, house_hold, certificate and language are
                // kept in the detail and the cache without being shown by this handler.
                AddRecruitActivityV2.getHeadCountView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).head_count);
                AddRecruitActivityV2.getBaseTreatmentView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).base_treatment);
                AddRecruitActivityV2.getGenderView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).gender);
                AddRecruitActivityV2.getAgeView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).age);
                AddRecruitActivityV2.getWorkExperienceView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).work_experience);
                AddRecruitActivityV2.getResTimeView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).res_time);
                AddRecruitActivityV2.getWorkTimeView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).work_time);
                // The time range is shown as start and end joined by "~", so "09:00" and "18:00"
                // become "09:00~18:00".
                AddRecruitActivityV2.getWorkTimeRangeView(activity).setText(AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start + "~" + AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end);
                // RelevanceStoreClickListener reads the detail back from the cache under this same
                // key, so the two key strings must stay identical.
                AddRecruitActivityV2.getCache(activity).put("recuit_detail", AddRecruitActivityV2.getRecuitDetail(activity));
            }
        } else {
            // The server's msg is shown unchanged as the toast text.
            MentionUtil.showToast(activity, AddRecruitActivityV2.getPositionConfigResp(activity).msg);
        }
    }
}
