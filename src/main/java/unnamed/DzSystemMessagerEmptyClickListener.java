/*
 * Receives clicks for the messager list activity, but its handler takes no action, so a click
 * changes nothing.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerEmptyClickListener implements View.OnClickListener
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerEmptyClickListener(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
    }
}
