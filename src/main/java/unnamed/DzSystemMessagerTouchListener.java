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
        // 1 为 ACTION_UP
        if(event.getAction() == 1 ){
            Log.i("aab", "lastY = "+DzSystemMessagerListActivity.getLastScrollY(activity));
            Log.i("aab", "v.getScrollY() = "+v.getScrollY());
            if(v.getScrollY() < DzSystemMessagerListActivity.getLastScrollY(activity)&&v.getScrollY()<DzSystemMessagerListActivity.getRefreshScrollY(activity))
            {
                DzSystemMessagerListActivity.refreshMessages(activity);
            }
            DzSystemMessagerListActivity.setLastScrollY(activity, v.getScrollY());
         }
        return false;
    }
}
