/*
 * Closes the work-experience list screen on click by finishing its activity; nothing is sent or
 * saved first.
 */
package unnamed;

import android.view.View;

import dy.job.WorkExperienceListActivity;

public final class WorkExperienceCloseListener implements View.OnClickListener
{
    final WorkExperienceListActivity activity;
    
    public WorkExperienceCloseListener(final WorkExperienceListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
