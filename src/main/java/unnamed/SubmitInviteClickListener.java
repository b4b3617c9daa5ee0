/*
 * Validates the interview invitation form and sends it. The submit button is disabled first, and
 * every rejected path re-enables it; on the sending path this class leaves it disabled. Checks run
 * in a fixed order: job list loaded, job selected, then interview time, first salary, contact,
 * phone, address and route. The first failure shows a toast and stops. A first salary above 20000
 * is not sent directly but goes through a SplashMyDialog answered by ConfirmSalaryClickListener or
 * ClearSalaryClickListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.InviteInterviewResp;
import dy.bean.InviteResumeStoreResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;
import dy.view.SplashMyDialog;

public final class SubmitInviteClickListener implements View.OnClickListener {


    final InterviewResumeStoreActivity activity;

    public SubmitInviteClickListener(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The button is disabled before any check so a second tap cannot start another submission.
        // Each early exit below must turn it back on.
        InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(false);
        // Interview time comes from getNameInput. First salary comes from getPhoneInput, contact
        // from getEmailInput, phone from getAddressInput, address from getEducationInput and route
        // from getSalaryInput. InterviewResultHandler uses the same pairing when it refills them.
        String interview_time = InterviewResumeStoreActivity.getNameInput(activity).getText().toString();
        // A null reply means the job list never loaded, and the last branch retries that request.
        if (InterviewResumeStoreActivity.getInviteResp(activity) != null) {
            if (InterviewResumeStoreActivity.getInviteResp(activity).list != null) {
                if (InterviewResumeStoreActivity.getSelectedItem(activity) != null) {
                    // TextUtils.isEmpty rejects only null or zero-length text, so a single space
                    // passes this check and the ones below.
                    if (!TextUtils.isEmpty(interview_time)) {
                        String first_salary = InterviewResumeStoreActivity.getPhoneInput(activity).getText().toString();
                        if (!TextUtils.isEmpty(first_salary)) {
                            String contact = InterviewResumeStoreActivity.getEmailInput(activity).getText().toString();
                            if (!TextUtils.isEmpty(contact)) {
                                String phone_number = InterviewResumeStoreActivity.getAddressInput(activity).getText().toString();
                                if (!TextUtils.isEmpty(phone_number)) {
                                    String address = InterviewResumeStoreActivity.getEducationInput(activity).getText().toString();
                                    if (!TextUtils.isEmpty(address)) {
                                        String route = InterviewResumeStoreActivity.getSalaryInput(activity).getText().toString();
                                        if (!TextUtils.isEmpty(route)) {
                                            // Only the first salary has to be numeric; the other
                                            // fields are sent as typed.
                                            int salary;
                                            try {
                                                // Integer.valueOf accepts only an optional sign and
                                                // digits. "8000" gives 8000, while "8000.5", "8k",
                                                // surrounding spaces or anything above
                                                // Integer.MAX_VALUE throw NumberFormatException.
                                                salary = Integer.valueOf(first_salary).intValue();
                                            } catch (NumberFormatException e) {
                                                MentionUtil.showToast(activity, "请输入初定薪水");
                                                InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                                                return;
                                            }
                                            // 20000 is the highest value sent without
                                            // confirmation: 20000 and negatives such as -5 go
                                            // straight through, while 20001 opens the dialog.
                                            if (salary <= 20000) {
                                                InterviewResumeStoreActivity.getResumeParams(activity).put("apply_id", InterviewResumeStoreActivity.getApplyId(activity));
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("user_id", InterviewResumeStoreActivity.getUserId(activity));
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("job_id", InterviewResumeStoreActivity.getSelectedItem(activity).job_id);
                                                InterviewResumeStoreActivity.getDetailParams(activity).put("job_title", InterviewResumeStoreActivity.getSelectedItem(activity).title);
                                                InterviewResumeStoreActivity.getSubmitParams(activity).put("interview_time", interview_time);
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("first_salary", first_salary);
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("contact", contact);
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("phone_number", phone_number);
                                                InterviewResumeStoreActivity.getParamsMap(activity).put("address", address);
                                                InterviewResumeStoreActivity.getListParams(activity).put("route", route);
                                                // The reply is parsed as InviteResumeStoreResp and
                                                // delivered to the activity's data handler. The
                                                // submit button stays disabled when this method
                                                // returns.
                                                CommonController.getInstance().post("http://api.recruit.example/company/InvitedInterviewV2", InterviewResumeStoreActivity.getParamsMap(activity), activity, InterviewResumeStoreActivity.getDataHandler(activity), InviteResumeStoreResp.class);
                                            } else {
                                                // Ask for confirmation before sending an unusually high salary
                                                activity.myDialog = new SplashMyDialog(activity, "提示", "土豪，你确定每个月给" + first_salary + "元薪水吗？", new ConfirmSalaryClickListener(this, interview_time, first_salary, contact, phone_number, address, route), new ClearSalaryClickListener(this));
                                                // The dialog is kept in activity.myDialog so that
                                                // ClearSalaryClickListener can dismiss it. The
                                                // validated values travel inside
                                                // ConfirmSalaryClickListener, which sends them if
                                                // the user confirms.
                                                activity.myDialog.show();
                                            }
                                        } else {
                                            MentionUtil.showToast(activity, "给面试人一点交通指引呗");
                                            InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                                        }
                                    } else {
                                        MentionUtil.showToast(activity, "请输入地址");
                                        InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                                    }
                                } else {
                                    MentionUtil.showToast(activity, "请输入电话");
                                    InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                                }
                            } else {
                                MentionUtil.showToast(activity, "请输入联系人");
                                InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                            }
                        } else {
                            MentionUtil.showToast(activity, "请输入初定薪水");
                            InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                        }
                    } else {
                        MentionUtil.showToast(activity, "请输入面试时间");
                        InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                    }
                } else {
                    MentionUtil.showToast(activity, "请选择职位");
                    InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
                }
            } else {
                MentionUtil.showToast(activity, "请先发布招聘");
                InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
            }
        } else {
            // The job list is also requested again, so a later tap can pass this check once the
            // reply arrives through the position handler.
            MentionUtil.showToast(activity, "网络异常稍后重试");
            InterviewResumeStoreActivity.getSubmitButton(activity).setEnabled(true);
            CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobListForInterview", InterviewResumeStoreActivity.getParamsMap(activity), activity, InterviewResumeStoreActivity.getPositionHandler(activity), InviteInterviewResp.class);
        }
    }
}
