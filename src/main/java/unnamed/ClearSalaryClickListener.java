/*
 * Backs out of the high-salary confirmation. It empties the input that supplies first_salary and
 * makes that input editable again, re-enables the submit button that SubmitInviteClickListener
 * turned off, and closes the activity's dialog.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

final class ClearSalaryClickListener implements View.OnClickListener {
    final SubmitInviteClickListener owner;

    ClearSalaryClickListener(SubmitInviteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View arg0) {
        InterviewResumeStoreActivity.getPhoneInput(owner.activity).setText("");
        InterviewResumeStoreActivity.getPhoneInput(owner.activity).setFocusable(true);
        InterviewResumeStoreActivity.getPhoneInput(owner.activity).setFocusableInTouchMode(true);
        InterviewResumeStoreActivity.getPhoneInput(owner.activity).setEnabled(true);
        InterviewResumeStoreActivity.getPhoneInput(owner.activity).findFocus();
        // This has to happen on this path, because the submit listener disables the button before
        // validating and nothing else here turns it back on.
        InterviewResumeStoreActivity.getSubmitButton(owner.activity).setEnabled(true);
        owner.activity.myDialog.dismiss();
    }
}
