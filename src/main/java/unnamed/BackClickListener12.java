/*
 * Click handler for the visitor screen's back control; it simply finishes the
 * SystemVisitorActivity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.SystemVisitorActivity;

// 返回
public final class BackClickListener12 implements View.OnClickListener
{
    final SystemVisitorActivity activity;

    public BackClickListener12(SystemVisitorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
