/*
 * Cancel button of the incomplete-resume dialog that SlothOrderHandler shows: it only dismisses
 * the dialog stored on the handler's activity.
 */
package unnamed;

import android.view.View;

final class ResumeIncompleteCancelListener implements View.OnClickListener {
    final SlothOrderHandler owner;

    ResumeIncompleteCancelListener(SlothOrderHandler owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.activity.myDialogV2.dismiss();
    }
}
