/*
 * Closes the invite-code screen when the bound view is clicked, by finishing the
 * SendInviteCodeActivity it was given.
 */
package unnamed;

import android.view.View;

import dy.job.SendInviteCodeActivity;

public final class InviteCodeCloseListener implements View.OnClickListener {
    private final SendInviteCodeActivity activity;

    public InviteCodeCloseListener(final SendInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
