/*
 * Receives the job query result and stores it on the recruit editor. When the query succeeded, it
 * starts loading the welfare and skill tag lists, copies the job's fields into the editor's
 * recruit detail, caches that detail and fills the form views. Publishing later reloads the detail
 * it sends from the cache key written here. Views are set only for non-empty values and keep their
 * text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.JobAdvsResp;
import dy.bean.JobTagResp;
import dy.bean.QueryPublishJobResp;
import dy.controller.CommonController;
import dy.dz.EditRecruitActivity;

public final class RecruitDetailHandler extends Handler {
    final EditRecruitActivity activity;

    public RecruitDetailHandler(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The response is stored before it is checked, so even a failed or empty result replaces
        // the one other listeners read.
        EditRecruitActivity.setQueryResp(activity, (QueryPublishJobResp) msg.obj);
        // Anything other than code 1 with data present stops here, with no tag requests, detail
        // copy, cache write or view updates.
        if (EditRecruitActivity.getQueryResp(activity).code != 1 || EditRecruitActivity.getQueryResp(activity).data == null) {
            return;
        }
        // The two tag requests go out before the fields are copied, and their replies are
        // delivered to the editor's tag and advs handlers.
        CommonController.getInstance().postWithAK("http://api.example/jp/app/v1/config/getJobtag", EditRecruitActivity.getRequestMap29(activity), activity, EditRecruitActivity.getTagHandler(activity), JobTagResp.class);
        CommonController.getInstance().postWithAK("http://api.example/jp/app/v1/config/getJobAdvTag", EditRecruitActivity.getRequestMap30(activity), activity, EditRecruitActivity.getAdvsHandler(activity), JobAdvsResp.class);
        // Each field is copied as-is, null or empty included, and the recruit detail must already
        // exist. description and title_alias are not copied into it.
        EditRecruitActivity.getRecruitDetail(activity).title = EditRecruitActivity.getQueryResp(activity).data.title;
        EditRecruitActivity.getRecruitDetail(activity).head_count = EditRecruitActivity.getQueryResp(activity).data.head_count;
        EditRecruitActivity.getRecruitDetail(activity).base_treatment = EditRecruitActivity.getQueryResp(activity).data.base_treatment;
        EditRecruitActivity.getRecruitDetail(activity).gender = EditRecruitActivity.getQueryResp(activity).data.gender;
        EditRecruitActivity.getRecruitDetail(activity).age = EditRecruitActivity.getQueryResp(activity).data.age;
        EditRecruitActivity.getRecruitDetail(activity).work_experience = EditRecruitActivity.getQueryResp(activity).data.work_experience;
        EditRecruitActivity.getRecruitDetail(activity).merchant_ids = EditRecruitActivity.getQueryResp(activity).data.merchant_ids;
        EditRecruitActivity.getRecruitDetail(activity).res_time = EditRecruitActivity.getQueryResp(activity).data.res_time;
        EditRecruitActivity.getRecruitDetail(activity).work_time = EditRecruitActivity.getQueryResp(activity).data.work_time;
        EditRecruitActivity.getRecruitDetail(activity).work_time_1_start = EditRecruitActivity.getQueryResp(activity).data.work_time_1_start;
        EditRecruitActivity.getRecruitDetail(activity).work_time_1_end = EditRecruitActivity.getQueryResp(activity).data.work_time_1_end;
        EditRecruitActivity.getRecruitDetail(activity).work_time_2_start = EditRecruitActivity.getQueryResp(activity).data.work_time_2_start;
        EditRecruitActivity.getRecruitDetail(activity).work_time_2_end = EditRecruitActivity.getQueryResp(activity).data.work_time_2_end;
        EditRecruitActivity.getRecruitDetail(activity).work_time_3_start = EditRecruitActivity.getQueryResp(activity).data.work_time_3_start;
        EditRecruitActivity.getRecruitDetail(activity).work_time_3_end = EditRecruitActivity.getQueryResp(activity).data.work_time_3_end;
        EditRecruitActivity.getRecruitDetail(activity).height = EditRecruitActivity.getQueryResp(activity).data.height;
        EditRecruitActivity.getRecruitDetail(activity).weight = EditRecruitActivity.getQueryResp(activity).data.weight;
        EditRecruitActivity.getRecruitDetail(activity).face = EditRecruitActivity.getQueryResp(activity).data.face;
        EditRecruitActivity.getRecruitDetail(activity).house_hold = EditRecruitActivity.getQueryResp(activity).data.house_hold;
        EditRecruitActivity.getRecruitDetail(activity).certificate = EditRecruitActivity.getQueryResp(activity).data.certificate;
        EditRecruitActivity.getRecruitDetail(activity).language = EditRecruitActivity.getQueryResp(activity).data.language;
        // The count is the number of comma-separated ids: "12,34,56" gives "已关联3家企业", and because
        // split drops trailing empty parts, "12,34," counts 2.
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.merchant_ids)) {
            String[] idList = EditRecruitActivity.getQueryResp(activity).data.merchant_ids.split(",");
            EditRecruitActivity.getMerchantView(activity).setText("已关联" + idList.length + "家企业");
        }
        // The detail is cached under recuit_detail after all fields are set, which is the key the
        // publish click reads back.
        EditRecruitActivity.getCache6(activity).put("recuit_detail", EditRecruitActivity.getRecruitDetail(activity));
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.title)) {
            EditRecruitActivity.getPositionView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.title);
        }
        // When an alias exists, the hint shows the base title marked as editable and the text
        // holds the alias; with no alias, both stay unchanged.
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.title_alias)) {
            EditRecruitActivity.getEditText(activity).setHint(EditRecruitActivity.getQueryResp(activity).data.title + "（可编辑）");
            EditRecruitActivity.getEditText(activity).setText(EditRecruitActivity.getQueryResp(activity).data.title_alias);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.head_count)) {
            EditRecruitActivity.getHeadCountView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.head_count);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.base_treatment)) {
            EditRecruitActivity.getSalaryView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.base_treatment);
        }
        // Each value lands in the view that publishing reads back for the same key, such as gender
        // into the gender view and res_time into the full-address view.
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.age)) {
            EditRecruitActivity.getAgeView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.age);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.gender)) {
            EditRecruitActivity.getGenderView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.gender);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_experience)) {
            EditRecruitActivity.getExperienceView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.work_experience);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.res_time)) {
            EditRecruitActivity.getFullAddressView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.res_time);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time)) {
            EditRecruitActivity.getWorkingAddressView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.work_time);
        }
        // A slot is shown as start~end only when both ends are present, so 08:00 and 17:00 give
        // "08:00~17:00". Slot 1 goes to the fourth-line view, and slots 2 and 3 go to the second-
        // and third-line views.
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_1_start) && !TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_1_end)) {
            EditRecruitActivity.getFourthLineView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.work_time_1_start + "~" + EditRecruitActivity.getQueryResp(activity).data.work_time_1_end);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_2_start) && !TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_2_end)) {
            EditRecruitActivity.getSecondLineView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.work_time_2_start + "~" + EditRecruitActivity.getQueryResp(activity).data.work_time_2_end);
        }
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_3_start) && !TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.work_time_3_end)) {
            EditRecruitActivity.getThirdLineView(activity).setText(EditRecruitActivity.getQueryResp(activity).data.work_time_3_start + "~" + EditRecruitActivity.getQueryResp(activity).data.work_time_3_end);
        }
        // The description becomes the editor's introduction, which the introduction editor and
        // publishing both start from, and it is also shown in the introduction view.
        if (!TextUtils.isEmpty(EditRecruitActivity.getQueryResp(activity).data.description)) {
            EditRecruitActivity.setSelfIntroduce(activity, EditRecruitActivity.getQueryResp(activity).data.description);
            EditRecruitActivity.getIntroduceView(activity).setText(EditRecruitActivity.getSelfIntroduce(activity));
        }
    }
}
