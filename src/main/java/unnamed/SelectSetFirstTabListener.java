/*
 * Selects the first tab of SelectSetActivity by setting its tab index to 0 and swapping the tab
 * icons, so the first shows point_bg_2 and the second shows point_bg_1, the reverse of
 * SelectSetSecondTabListener.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.SelectSetActivity;

/**
 * OnClick listener for the first tab in SelectSetActivity
 */
public final class SelectSetFirstTabListener implements OnClickListener {
    
    public SelectSetFirstTabListener(SelectSetActivity activity) {
        this.activity = activity;
    }
    
    final SelectSetActivity activity;
    
    @Override
    public void onClick(View v) {
        SelectSetActivity.setTabIndex(activity, 0);
        
        SelectSetActivity.getFirstTabIcon(activity).setImageResource(R.drawable.point_bg_2);
        SelectSetActivity.getSecondTabIcon(activity).setImageResource(R.drawable.point_bg_1);
    }
}
