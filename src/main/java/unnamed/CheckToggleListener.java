/*
 * Flips the wait-for-work switch on each click and mirrors the new state into the activity's flag,
 * which ResumeSubmitListener later sends as is_waitting 1 or 0.
 */
package unnamed;

import android.view.View;

import dy.job.WaitWorkActivity;

public final class CheckToggleListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public CheckToggleListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        if (WaitWorkActivity.getWaitSwitch(this.activity).isChecked()) {
            WaitWorkActivity.getWaitSwitch(this.activity).setChecked(false);
            // The switch and the flag are set together in both branches, so the submitted value
            // matches what the switch shows.
            WaitWorkActivity.setWaitWorkOpen(this.activity, false);
        }
        else {
            WaitWorkActivity.getWaitSwitch(this.activity).setChecked(true);
            WaitWorkActivity.setWaitWorkOpen(this.activity, true);
        }
    }
}
