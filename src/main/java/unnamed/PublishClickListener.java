/*
 * Validates the recruit editing form, copies each field into request maps held by the editor and
 * posts the job for publishing, then sends the urgent-hiring flag in a separate call. Selected
 * tags are found by walking the welfare and skill tag layouts by index against the tag lists
 * loaded earlier, so child order must match the order of the loaded lists. Required fields are
 * checked in a fixed order, and the first empty one shows a toast and ends the click. The publish
 * reply goes to the editor's detail handler, and the urgent call runs through RxJava with its
 * disposable handed to the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.api.Api;
import dy.bean.JavaBaseBean;
import dy.bean.JobResponse;
import dy.bean.RecuitDetail;
import dy.controller.CommonController;
import dy.dz.EditRecruitActivity;
import dy.util.MentionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class PublishClickListener implements View.OnClickListener{
final EditRecruitActivity activity;

    public PublishClickListener(EditRecruitActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        // Both lists become single strings joined with a full-width comma: if tags 0 and 2 are
        // selected with titles A and C, the result is "A，C".
        String welfareTagsData = "";
        String jobAdvsData ="";
        // Child i of the welfare layout is matched to data.get(i), and a child counts as selected
        // when its view tag reads "1". If the tag response or its data is missing, nothing is
        // gathered and the check below fails.
        if (EditRecruitActivity.getTagResp(activity)!=null&&EditRecruitActivity.getTagResp(activity).data!=null) {
            for (int i = 0; i < EditRecruitActivity.getTagFlow(activity).getChildCount(); ++i) {
                if (TextUtils.equals("1", EditRecruitActivity.getTagFlow(activity).getChildAt(i).getTag().toString())) {
                    if (TextUtils.isEmpty(welfareTagsData)) {
                        welfareTagsData = EditRecruitActivity.getTagResp(activity).data.get(i).title;
                    } else {
                        welfareTagsData = welfareTagsData + "，" + EditRecruitActivity.getTagResp(activity).data.get(i).title;
                    }
                }
            }
        }
        // At least one welfare tag is required, while skill tags are optional and may stay empty.
        if(TextUtils.isEmpty(welfareTagsData)){
            Toast.makeText(activity, "请至少选择一个福利待遇", Toast.LENGTH_SHORT).show();
            return;
        }
        if (EditRecruitActivity.getAdvsResp(activity)!=null&&EditRecruitActivity.getAdvsResp(activity).data!=null) {
            for (int i = 0; i < EditRecruitActivity.getSkillFlow(activity).getChildCount(); ++i) {
                if (TextUtils.equals("1", EditRecruitActivity.getSkillFlow(activity).getChildAt(i).getTag().toString())) {
                    if (TextUtils.isEmpty(jobAdvsData)) {
                        jobAdvsData = EditRecruitActivity.getAdvsResp(activity).data.get(i).title;
                    } else {
                        jobAdvsData = jobAdvsData + "，" + EditRecruitActivity.getAdvsResp(activity).data.get(i).title;
                    }
                }
            }
        }
        // Each variable is sent with the view it reads, not with its name. ageLimitData holds the
        // gender view text and is sent as gender, and sexLimitData holds the age view text and is
        // sent as age. restTypeData holds the full-address view text and is sent as res_time, and
        // workTimeData holds the working-address view text and is sent as work_time.
        String peopleCountData = EditRecruitActivity.getHeadCountView(activity).getText().toString().trim();
        String baseTreatmentData = EditRecruitActivity.getSalaryView(activity).getText().toString().trim();
        String ageLimitData = EditRecruitActivity.getGenderView(activity).getText().toString().trim();
        String sexLimitData = EditRecruitActivity.getAgeView(activity).getText().toString().trim();
        String workExpData = EditRecruitActivity.getExperienceView(activity).getText().toString().trim();
        String restTypeData = EditRecruitActivity.getFullAddressView(activity).getText().toString().trim();
        String workTimeData = EditRecruitActivity.getWorkingAddressView(activity).getText().toString().trim();
        // Checks run in this order and only the first failure is reported.
        if(TextUtils.isEmpty(peopleCountData)){
            MentionUtil.showToast(activity, "请选择招聘人数");
            return;
        }
        if(TextUtils.isEmpty(baseTreatmentData)){
            MentionUtil.showToast(activity, "请选择基本薪资");
            return;
        }
        if(TextUtils.isEmpty(ageLimitData)){
            MentionUtil.showToast(activity, "请选择性别");
            return;
        }
        if(TextUtils.isEmpty(sexLimitData)){
            MentionUtil.showToast(activity, "请选择年龄");
            return;
        }
        if(TextUtils.isEmpty(workExpData)){
            MentionUtil.showToast(activity, "请选择工作经验");
            return;
        }

        if(TextUtils.isEmpty(restTypeData)){
            MentionUtil.showToast(activity, "请选择休息方式");
            return;
        }
        // Only this branch sets the submit button enabled before returning.
        if(TextUtils.isEmpty(workTimeData)){
            MentionUtil.showToast(activity, "请选择工作时间");
            EditRecruitActivity.getSubmitButton(activity).setEnabled(true);
            return;
        }
        // This fails when the detail has no merchant ids, when the merchant view is blank, or when
        // the view still shows the "请关联企业" prompt.
        if(TextUtils.isEmpty(EditRecruitActivity.getRecruitDetail(activity).merchant_ids)||TextUtils.isEmpty(EditRecruitActivity.getMerchantView(activity).getText().toString())||TextUtils.equals("请关联企业",EditRecruitActivity.getMerchantView(activity).getText().toString())){
            MentionUtil.showToast(activity, "请选择招聘企业");
            return;
        }
        // From here the button stays disabled, and nothing in this listener enables it again after
        // submission.
        EditRecruitActivity.getSubmitButton(activity).setEnabled(false);
        String recuitnameData = EditRecruitActivity.getEditText(activity).getText().toString();

        // The recruit detail is replaced by the object cached under recuit_detail. The work-time
        // slots, height, weight, merchant ids and other extra fields sent below therefore come
        // from that cached object, not from the one checked above.
        EditRecruitActivity.setRecruitDetail(activity, (RecuitDetail)EditRecruitActivity.getCache1(activity).getAsObject("recuit_detail"));
        EditRecruitActivity.getRequestMap1(activity).put("title_alias", recuitnameData);
        // Title, industry and position come from the query response stored earlier, which must
        // hold non-null data at this point.
        EditRecruitActivity.getRequestMap2(activity).put("title", EditRecruitActivity.getQueryResp(activity).data.title);
        EditRecruitActivity.getRequestMap3(activity).put("industry_id", EditRecruitActivity.getQueryResp(activity).data.industry_id);
        EditRecruitActivity.getRequestMap4(activity).put("position_id", EditRecruitActivity.getQueryResp(activity).data.position_id);

        EditRecruitActivity.getRequestMap5(activity).put("head_count", peopleCountData);
        EditRecruitActivity.getRequestMap6(activity).put("base_treatment", baseTreatmentData);
        EditRecruitActivity.getRequestMap7(activity).put("gender", ageLimitData);
        EditRecruitActivity.getRequestMap8(activity).put("age", sexLimitData);
        EditRecruitActivity.getRequestMap9(activity).put("work_experience", workExpData);

        EditRecruitActivity.getRequestMap10(activity).put("job_advs", jobAdvsData);
        EditRecruitActivity.getRequestMap11(activity).put("welfare_tags", welfareTagsData);
        EditRecruitActivity.getRequestMap12(activity).put("res_time", restTypeData);
        EditRecruitActivity.getRequestMap13(activity).put("work_time", workTimeData);

        EditRecruitActivity.getRequestMap14(activity).put("work_time_1_start", EditRecruitActivity.getRecruitDetail(activity).work_time_1_start);
        EditRecruitActivity.getRequestMap15(activity).put("work_time_1_end", EditRecruitActivity.getRecruitDetail(activity).work_time_1_end);
        EditRecruitActivity.getRequestMap16(activity).put("work_time_2_start", EditRecruitActivity.getRecruitDetail(activity).work_time_2_start);
        EditRecruitActivity.getRequestMap17(activity).put("work_time_2_end", EditRecruitActivity.getRecruitDetail(activity).work_time_2_end);
        EditRecruitActivity.getRequestMap18(activity).put("work_time_3_start", EditRecruitActivity.getRecruitDetail(activity).work_time_3_start);
        EditRecruitActivity.getRequestMap19(activity).put("work_time_3_end", EditRecruitActivity.getRecruitDetail(activity).work_time_3_end);
        EditRecruitActivity.getRequestMap20(activity).put("height", EditRecruitActivity.getRecruitDetail(activity).height);
        EditRecruitActivity.getRequestMap21(activity).put("weight", EditRecruitActivity.getRecruitDetail(activity).weight);

        EditRecruitActivity.getRequestMap22(activity).put("merchant_ids", EditRecruitActivity.getRecruitDetail(activity).merchant_ids);
        EditRecruitActivity.getRequestMap23(activity).put("face", EditRecruitActivity.getRecruitDetail(activity).face);
        EditRecruitActivity.getRequestMap24(activity).put("house_hold", EditRecruitActivity.getRecruitDetail(activity).house_hold);
        EditRecruitActivity.getRequestMap25(activity).put("certificate", EditRecruitActivity.getRecruitDetail(activity).certificate);
        EditRecruitActivity.getRequestMap26(activity).put("language", EditRecruitActivity.getRecruitDetail(activity).language);
        // description is put only when the introduction is non-empty, so a blank introduction
        // leaves any earlier value under that key in its map.
        if(!TextUtils.isEmpty(EditRecruitActivity.getSelfIntroduce(activity))){
            EditRecruitActivity.getRequestMap27(activity).put("description", EditRecruitActivity.getSelfIntroduce(activity));
        }
        // The publish reply is parsed as JavaBaseBean and delivered to the editor's detail
        // handler.
        CommonController.getInstance().postCompanyIdWithAk("https://api.example/jp/app/v1/job/publishJob", EditRecruitActivity.getRequestMap28(activity), activity, EditRecruitActivity.getDetailHandler(activity), JavaBaseBean.class);

//        同时提交更新加急接口
		Disposable disposable = Api.getInstance().setFastRecruit(EditRecruitActivity.getSwitchView(activity).getState()==4)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(PublishClickListener::onFastRecruitSuccess, PublishClickListener::onFastRecruitError);
		// The urgent flag is sent as true only when the switch view's state equals 4, whatever the
		// publish result is. Its disposable is handed to the activity to manage.
		activity.addDisposable(disposable);
    }

    /**
     * Both callbacks do nothing, so neither success nor failure of the urgent-flag call changes
     * the screen; having an error callback still keeps RxJava from raising an unhandled error.
     */
    private static void onFastRecruitSuccess(JobResponse response) {
    }

    private static void onFastRecruitError(Throwable e) {
    }
}
