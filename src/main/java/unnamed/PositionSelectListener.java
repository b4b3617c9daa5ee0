/*
 * Records the job picked in the position dialog as the activity's selected item, shows its title
 * in the header, and closes the dialog. SubmitInviteClickListener refuses to send anything until
 * this selection exists.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.InviteInterviewListItem;
import dy.dz.InterviewResumeStoreActivity;

public final class PositionSelectListener implements PositionCategoryAdapter.ItemClickEvent {

    final InterviewResumeStoreActivity activity;
    final Dialog dialog;

    public PositionSelectListener(InterviewResumeStoreActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void eventType(InviteInterviewListItem event) {
        InterviewResumeStoreActivity.setSelectedItem(activity, event);
        InterviewResumeStoreActivity.getHeaderText(activity).setText(InterviewResumeStoreActivity.getSelectedItem(activity).title);
        dialog.dismiss();
    }
}
