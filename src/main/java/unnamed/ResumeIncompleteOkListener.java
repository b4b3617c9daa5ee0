/*
 * Confirm button of the incomplete-resume dialog: it opens the personal info input screen, then
 * dismisses the dialog stored on the handler's activity.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

final class ResumeIncompleteOkListener implements View.OnClickListener {
    final SlothOrderHandler owner;

    ResumeIncompleteOkListener(SlothOrderHandler owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        owner.activity.openActivity(InputPersonalInfoActivity.class);
        owner.activity.myDialogV2.dismiss();
    }
}
