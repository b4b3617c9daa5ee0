/*
 * Sends the interview invitation once the user confirms a first salary above 20000 in the dialog
 * opened by SubmitInviteClickListener. It copies the validated form values, together with the
 * activity's apply id, user id and selected job, into the activity's parameter maps and then
 * posts. The reply is parsed as InviteResumeStoreResp and delivered to the activity's data
 * handler.
 */
package unnamed;

import android.view.View;

import dy.bean.InviteResumeStoreResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;

final class ConfirmSalaryClickListener implements View.OnClickListener {
    final SubmitInviteClickListener owner;
    /**
     * The values are captured when the dialog is built, so the request carries exactly what passed
     * validation, even if the inputs change while the dialog is open.
     */
    final String interviewTime;
    final String firstSalary;
    final String contact;
    final String phone;
    final String address;
    final String route;

    ConfirmSalaryClickListener(SubmitInviteClickListener owner, String interviewTime, String firstSalary, String contact, String phone, String address, String route) {
        this.owner = owner;
        this.interviewTime = interviewTime;
        this.firstSalary = firstSalary;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.route = route;
    }

    @Override
    public final void onClick(View arg0) {
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("apply_id", InterviewResumeStoreActivity.getApplyId(owner.activity));
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("user_id", InterviewResumeStoreActivity.getUserId(owner.activity));
        // getSelectedItem cannot be null here, because the submit listener only builds this
        // listener after checking it.
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("job_id", InterviewResumeStoreActivity.getSelectedItem(owner.activity).job_id);
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("job_title", InterviewResumeStoreActivity.getSelectedItem(owner.activity).title);
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("interview_time", interviewTime);
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("first_salary", firstSalary);
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("contact", contact);
        InterviewResumeStoreActivity.getParamsMap(owner.activity).put("phone_number", phone);
        InterviewResumeStoreActivity.getApplyParams(owner.activity).put("address", address);
        InterviewResumeStoreActivity.getPositionParams(owner.activity).put("route", route);
        CommonController.getInstance().post("http://api.recruit.example/company/InvitedInterviewV2", InterviewResumeStoreActivity.getInviteParams(owner.activity), owner.activity, InterviewResumeStoreActivity.getDataHandler(owner.activity), InviteResumeStoreResp.class);
    }
}
