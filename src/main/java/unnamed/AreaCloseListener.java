/*
 * Click listener that closes IntentAreaActivity by finishing it; nothing is sent back to the
 * caller.
 */
package unnamed;

import android.view.View;

import dy.job.IntentAreaActivity;

public final class AreaCloseListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final IntentAreaActivity activity;

    public AreaCloseListener(IntentAreaActivity activity1)
    {
        activity = activity1;
    }
}
