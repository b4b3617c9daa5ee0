/*
 * Closes the system message list screen when its back control is clicked, returning to the screen
 * below it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSystemMessageListActivity;

public final class DzSystemMessageListBackListener implements View.OnClickListener
{
    final DzSystemMessageListActivity activity;
    
    public DzSystemMessageListBackListener(DzSystemMessageListActivity activity)
    {
        this.activity = activity; 
    }
    
    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}
