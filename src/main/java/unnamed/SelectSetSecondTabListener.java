/*
 * Selects the second tab of SelectSetActivity by setting its tab index to 1 and swapping the tab
 * icons, so the second shows point_bg_2 and the first shows point_bg_1, the reverse of
 * SelectSetFirstTabListener.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.SelectSetActivity;

/**
 * OnClick listener for the second tab in SelectSetActivity
 */
public final class SelectSetSecondTabListener implements OnClickListener {
    
    public SelectSetSecondTabListener(SelectSetActivity activity) {
        this.activity = activity;
    }
    
    final SelectSetActivity activity;
    
    @Override
    public void onClick(View v) {
        SelectSetActivity.setTabIndex(activity, 1);
        
        SelectSetActivity.getFirstTabIcon(activity).setImageResource(R.drawable.point_bg_1);
        SelectSetActivity.getSecondTabIcon(activity).setImageResource(R.drawable.point_bg_2);
    }
}
