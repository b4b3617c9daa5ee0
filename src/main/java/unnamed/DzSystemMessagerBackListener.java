/*
 * Finishes the messager list screen when its back control is clicked, with no other state change
 * or request.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerBackListener implements View.OnClickListener
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerBackListener(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
