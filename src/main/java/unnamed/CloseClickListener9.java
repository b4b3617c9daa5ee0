/*
 * Click handler that closes the task screen by finishing the TaskActivity passed at construction.
 */
package unnamed;

import android.view.View;

import dy.job.TaskActivity;

public final class CloseClickListener9 implements View.OnClickListener
{
    final TaskActivity activity;

    public CloseClickListener9(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
