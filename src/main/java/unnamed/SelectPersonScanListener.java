/*
 * Starts ScanPeopleNearbyActivity from SelectPersonActivity when clicked, with no extras. The
 * originating activity is not finished, so it stays beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.ScanPeopleNearbyActivity;
import dy.dz.SelectPersonActivity;

/**
 * OnClick listener in SelectPersonActivity that opens ScanPeopleNearbyActivity
 */
public final class SelectPersonScanListener implements OnClickListener {
    
    public SelectPersonScanListener(SelectPersonActivity activity) {
        this.activity = activity;
    }
    
    final SelectPersonActivity activity;
    
    @Override
    public void onClick(View v) {
        final Intent dzScanIntent = new Intent(activity, ScanPeopleNearbyActivity.class);
        activity.startActivity(dzScanIntent);
    }
}
