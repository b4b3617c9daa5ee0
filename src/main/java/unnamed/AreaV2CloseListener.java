/*
 * Click listener that closes IntentAreaActivityV2 by finishing it, without posting the selection.
 */
package unnamed;

import android.view.View;

import dy.job.IntentAreaActivityV2;

public final class AreaV2CloseListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final IntentAreaActivityV2 activity;

    public AreaV2CloseListener(IntentAreaActivityV2 activity1)
    {
        activity = activity1;
    }
}
