/*
 * On each finger lift, compares the view's scroll offset with the offset saved at the previous
 * lift and with the activity's hide offset. It reloads messages when the current offset is below
 * both, then saves the current offset.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerTouchListener implements View.OnTouchListener
{    
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerTouchListener(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_UP ){
            Log.i("aab", "lastY = "+DzSystemMessagerListActivity.getPopupY(activity));
            Log.i("aab", "v.getScrollY() = "+v.getScrollY());
            // With a saved offset of 300 and a hide offset of 200, a lift at 150 reloads but a
            // lift at 250 does not.
            if(v.getScrollY() < DzSystemMessagerListActivity.getPopupY(activity)&&v.getScrollY()<DzSystemMessagerListActivity.getHideOffset(activity))
            {
                DzSystemMessagerListActivity.refreshMessages(activity);
            }
            DzSystemMessagerListActivity.setPopupY(activity, v.getScrollY());
         }
        // Returning false leaves the event to the view, so normal scrolling still works.
        return false;
    }
}
