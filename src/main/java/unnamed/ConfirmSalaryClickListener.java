package unnamed;

import android.view.View;

import dy.bean.InviteResumeStoreResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;

final class ConfirmSalaryClickListener implements View.OnClickListener {
    final SubmitInviteClickListener owner;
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
        InterviewResumeStoreActivity.getOrderParams(owner.activity).put("apply_id", InterviewResumeStoreActivity.getApplyId(owner.activity));
        InterviewResumeStoreActivity.getPageParams(owner.activity).put("user_id", InterviewResumeStoreActivity.getUserId(owner.activity));
        InterviewResumeStoreActivity.getSortParams(owner.activity).put("job_id", InterviewResumeStoreActivity.getSelectedItem(owner.activity).job_id);
        InterviewResumeStoreActivity.getSearchKeyParams(owner.activity).put("job_title", InterviewResumeStoreActivity.getSelectedItem(owner.activity).title);
        InterviewResumeStoreActivity.getFilterKeyParams(owner.activity).put("interview_time", interviewTime);
        InterviewResumeStoreActivity.getRangeParams(owner.activity).put("first_salary", firstSalary);
        InterviewResumeStoreActivity.getSourceParams(owner.activity).put("contact", contact);
        InterviewResumeStoreActivity.getTargetParams(owner.activity).put("phone_number", phone);
        InterviewResumeStoreActivity.getApplyParams(owner.activity).put("address", address);
        InterviewResumeStoreActivity.getPositionParams(owner.activity).put("route", route);
        CommonController.getInstance().post("http://api.recruit.example/company/InvitedInterviewV2", InterviewResumeStoreActivity.getInviteParams(owner.activity), owner.activity, InterviewResumeStoreActivity.getDataHandler(owner.activity), InviteResumeStoreResp.class);
    }
}
