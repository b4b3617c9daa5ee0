/*
 * Refills the invite form of InterviewResumeStoreActivity from a stored interview result. On
 * success, each input receives the field that SubmitInviteClickListener later reads back from it,
 * so a resubmission starts from the last values sent. Otherwise the server's error text appears as
 * a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.InterviewResultResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public final class InterviewResultHandler extends Handler {


    final InterviewResumeStoreActivity activity;

    public InterviewResultHandler(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        InterviewResultResp result = (InterviewResultResp) msg.obj;
        if (result.success == 1) {
            // Appending an empty string turns each value into text; a null field becomes the word
            // null.
            InterviewResumeStoreActivity.getNameInput(activity).setText(result.list.interview_time + "");
            InterviewResumeStoreActivity.getEducationInput(activity).setText(result.list.address + "");
            InterviewResumeStoreActivity.getPhoneInput(activity).setText(result.list.first_salary + "");
            InterviewResumeStoreActivity.getSalaryInput(activity).setText(result.list.route + "");
            InterviewResumeStoreActivity.getAddressInput(activity).setText(result.list.phone_number + "");
            InterviewResumeStoreActivity.getEmailInput(activity).setText(result.list.contact + "");
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
