/*
 * Reloads the messages of the messager list screen each time the attached control is clicked, by
 * delegating to the activity's refresh method.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerActionListener implements View.OnClickListener
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerActionListener(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        DzSystemMessagerListActivity.refreshMessages(activity);
    }
}
