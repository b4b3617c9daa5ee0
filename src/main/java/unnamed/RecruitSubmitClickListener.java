/*
 * Validates the recruit form and submits it. On a click it disables the submit button and joins
 * the selected welfare and job-advantage tags. It then checks seven required text fields and the
 * linked store in order, and copies form values and the cached recruit detail into the activity's
 * parameter holders. Next it saves the fast-recruit switch state, chains into postJob with the
 * activity's post-job parameters, and hands the result back to the activity on the main thread.
 * Every early return and the error path re-enable the button; the success path does not re-enable
 * it here.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class RecruitSubmitClickListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public RecruitSubmitClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Disabled first so that repeated taps cannot start a second submission while this one
        // validates or waits on the network.
        AddRecruitActivityV2.getSubmitButton(activity).setEnabled(false);

        String welfareTags = "";

        // Both the tag response and its data must exist; otherwise welfareTags stays the empty
        // string and is still sent.
        if (AddRecruitActivityV2.getWelfareTagResp(activity) != null && AddRecruitActivityV2.getWelfareTagResp(activity).data != null) {
            for (int i = 0; i < AddRecruitActivityV2.getWelfareFlowLayout(activity).getChildCount(); i++) {

                // A child tagged "1" counts as selected, and child i is matched to data entry i.
                // The layout's children must therefore follow the response order, and every child
                // needs a tag, since getTag().toString() is called on it.
                if ("1".equals(AddRecruitActivityV2.getWelfareFlowLayout(activity).getChildAt(i).getTag().toString())) {
                    if (TextUtils.isEmpty(welfareTags)) {
                        welfareTags = AddRecruitActivityV2.getWelfareTagResp(activity).data.get(i).title;
                    } else {
                        // Titles are joined with a full-width comma: selected children 0 and 2
                        // titled A and C give "A，C".
                        welfareTags = welfareTags + "，" + AddRecruitActivityV2.getWelfareTagResp(activity).data.get(i).title;
                    }
                }
            }
        }

        String jobAdvs = "";
        // Uses the same selection scheme as the welfare tags, applied to the job-advantage layout
        // and response.
        if (AddRecruitActivityV2.getJobAdvTagResp(activity) != null && AddRecruitActivityV2.getJobAdvTagResp(activity).data != null) {
            for (int i = 0; i < AddRecruitActivityV2.getAdvTagFlowLayout(activity).getChildCount(); i++) {

                if ("1".equals(AddRecruitActivityV2.getAdvTagFlowLayout(activity).getChildAt(i).getTag().toString())) {
                    if (TextUtils.isEmpty(jobAdvs)) {
                        jobAdvs = AddRecruitActivityV2.getJobAdvTagResp(activity).data.get(i).title;
                    } else {
                        jobAdvs = jobAdvs + "，" + AddRecruitActivityV2.getJobAdvTagResp(activity).data.get(i).title;
                    }
                }
            }
        }

        // Values are trimmed, so a field holding only spaces fails the emptiness checks below.
        String headCount = AddRecruitActivityV2.getHeadCountView(activity).getText().toString().trim();
        String baseTreatment = AddRecruitActivityV2.getBaseTreatmentView(activity).getText().toString().trim();
        String gender = AddRecruitActivityV2.getGenderView(activity).getText().toString().trim();
        String age = AddRecruitActivityV2.getAgeView(activity).getText().toString().trim();
        String workExperience = AddRecruitActivityV2.getWorkExperienceView(activity).getText().toString().trim();
        String resTime = AddRecruitActivityV2.getResTimeView(activity).getText().toString().trim();
        String workTime = AddRecruitActivityV2.getWorkTimeView(activity).getText().toString().trim();
        // Checks run in form order and stop at the first empty field, showing its prompt and
        // re-enabling the button so the user can fill it in and tap again.
        if (TextUtils.isEmpty(headCount)) {
            MentionUtil.showToast(activity, "请选择招聘人数");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(baseTreatment)) {
            MentionUtil.showToast(activity, "请选择基本薪资");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            MentionUtil.showToast(activity, "请选择性别");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(age)) {
            MentionUtil.showToast(activity, "请选择年龄");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(workExperience)) {
            MentionUtil.showToast(activity, "请选择工作经验");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(resTime)) {
            MentionUtil.showToast(activity, "请选择休息方式");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(workTime)) {
            MentionUtil.showToast(activity, "请选择工作时间");
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            return;
        }

        // The store check passes only when the in-memory detail has merchant ids and the store
        // view shows text other than the "请关联门店" placeholder.
        if (TextUtils.isEmpty(AddRecruitActivityV2.getRecuitDetail(activity).merchant_ids) || TextUtils.isEmpty(AddRecruitActivityV2.getMerchantView(activity).getText().toString()) || "请关联门店".equals(AddRecruitActivityV2.getMerchantView(activity).getText().toString())) {
            AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, "请选择招聘门店");
            return;
        }


        // The recruit detail is reloaded from the cache here, so every detail-based value sent
        // below, including merchant_ids, comes from the cached copy rather than the object checked
        // above.
        AddRecruitActivityV2.setRecuitDetail(activity, (RecuitDetail) AddRecruitActivityV2.getCache(activity).getAsObject("recuit_detail"));
        AddRecruitActivityV2.getTitleParams(activity).put("title", AddRecruitActivityV2.getPositionTitle(activity));
        String title_alias = AddRecruitActivityV2.getPositionTitleEdit(activity).getText().toString();
        AddRecruitActivityV2.getTitleAliasParams(activity).put("title_alias", title_alias);
        AddRecruitActivityV2.getIndustryParams(activity).put("industry_id", AddRecruitActivityV2.getIndustryId(activity));

        AddRecruitActivityV2.getPositionIdParams(activity).put("position_id", AddRecruitActivityV2.getPositionId(activity));
        AddRecruitActivityV2.getHeadCountParams(activity).put("head_count", headCount);
        AddRecruitActivityV2.getBaseTreatmentParams(activity).put("base_treatment", baseTreatment);
        AddRecruitActivityV2.getGenderParams(activity).put("gender", gender);
        AddRecruitActivityV2.getAgeParams(activity).put("age", age);
        AddRecruitActivityV2.getWorkExperienceParams(activity).put("work_experience", workExperience);
        AddRecruitActivityV2.getJobAdvsParams(activity).put("job_advs", jobAdvs);
        AddRecruitActivityV2.getWelfareTagsParams(activity).put("welfare_tags", welfareTags);

        AddRecruitActivityV2.getRestTimeParams(activity).put("res_time", resTime);
        AddRecruitActivityV2.getWorkTimeParams(activity).put("work_time", workTime);

        // Shift start and end times, body details and requirement fields are taken from the detail
        // as stored, with no emptiness check, so unset values are passed on as they are.
        AddRecruitActivityV2.getWorkTime1StartParams(activity).put("work_time_1_start", AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start);
        AddRecruitActivityV2.getWorkTime1EndParams(activity).put("work_time_1_end", AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end);
        AddRecruitActivityV2.getWorkTime2StartParams(activity).put("work_time_2_start", AddRecruitActivityV2.getRecuitDetail(activity).work_time_2_start);
        AddRecruitActivityV2.getWorkTime2EndParams(activity).put("work_time_2_end", AddRecruitActivityV2.getRecuitDetail(activity).work_time_2_end);
        AddRecruitActivityV2.getWorkTime3StartParams(activity).put("work_time_3_start", AddRecruitActivityV2.getRecuitDetail(activity).work_time_3_start);
        AddRecruitActivityV2.getWorkTime3EndParams(activity).put("work_time_3_end", AddRecruitActivityV2.getRecuitDetail(activity).work_time_3_end);
        AddRecruitActivityV2.getHeightParams(activity).put("height", AddRecruitActivityV2.getRecuitDetail(activity).height);
        AddRecruitActivityV2.getWeightParams(activity).put("weight", AddRecruitActivityV2.getRecuitDetail(activity).weight);


        AddRecruitActivityV2.getMerchantIdsParams(activity).put("merchant_ids", AddRecruitActivityV2.getRecuitDetail(activity).merchant_ids);

        AddRecruitActivityV2.getFaceParams(activity).put("face", AddRecruitActivityV2.getRecuitDetail(activity).face);
        AddRecruitActivityV2.getHouseHoldParams(activity).put("house_hold", AddRecruitActivityV2.getRecuitDetail(activity).house_hold);
        AddRecruitActivityV2.getCertificateParams(activity).put("certificate", AddRecruitActivityV2.getRecuitDetail(activity).certificate);
        AddRecruitActivityV2.getLanguageParams(activity).put("language", AddRecruitActivityV2.getRecuitDetail(activity).language);


        // A switch state of 4 is sent as "1" and any other state as "0"; the same comparison
        // drives the setFastRecruit call below.
        AddRecruitActivityV2.getFastRecruitParams(activity).put("is_fast_recruit", AddRecruitActivityV2.getFastRecruitSwitch(activity).getState() == 4 ? "1" : "0");
        // An empty introduction leaves the description holder untouched rather than writing an
        // empty value.
        if (!TextUtils.isEmpty(AddRecruitActivityV2.getSelfIntroduce(activity))) {
            AddRecruitActivityV2.getDescriptionParams(activity).put("description", AddRecruitActivityV2.getSelfIntroduce(activity));
        }


        // save the fast-recruit setting first, then post the job
        Observable observable = Api.getInstance().setFastRecruit(AddRecruitActivityV2.getFastRecruitSwitch(activity).getState() == 4).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> postJob2(response))
                .observeOn(AndroidSchedulers.mainThread());
        // The setFastRecruit call runs on the io scheduler, and its response only triggers
        // postJob2, whose result is delivered on the main thread. Every parameter holder is filled
        // before this point because postJob2 reads them when the first call emits.
        Disposable disposable = observable.subscribe((Consumer<JobResponse>) jobResponse -> {

                    handleSubmitResult(activity, jobResponse);

                }, (Consumer<Throwable>) throwable -> {

                    // On a failure in either request, the button is re-enabled and the throwable's
                    // message is shown, or a generic network-error prompt when it has none.
                    showNetError(throwable);
                    AddRecruitActivityV2.getSubmitButton(activity).setEnabled(true);
                    MentionUtil.showToast(activity, TextUtils.isEmpty(throwable.getMessage()) ? "网络异常，请重试" : throwable.getMessage());
                });
        // Registered with the activity through addDisposable, so the subscription is tracked
        // alongside the activity's others.
        activity.addDisposable(disposable);
    }

    /**
     * Ignores the fast-recruit response and builds the postJob request from the activity's
     * post-job parameters at the moment it runs.
     */
    private ObservableSource postJob2(JobResponse response) {
        return Api.getInstance().postJob(AddRecruitActivityV2.getPostJobParams(activity));
    }

    private static void showError(HttpError error) {
        Throwable throwable = new Throwable(error.getMessage());
    }

    private static void handleSubmitResult(AddRecruitActivityV2 activity, JobResponse response) {
        AddRecruitActivityV2.handlePublishResult(activity, response);
    }

    private static void showNetError(Throwable it) {
        new NetErrorAction(e -> showError(e));
    }
}
