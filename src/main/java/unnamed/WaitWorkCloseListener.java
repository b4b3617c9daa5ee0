/*
 * Closes the wait-for-work screen on click by finishing the activity; nothing is saved or sent
 * first.
 */
package unnamed;

import android.view.View;

import dy.job.WaitWorkActivity;

public final class WaitWorkCloseListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public WaitWorkCloseListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
