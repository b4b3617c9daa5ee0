/*
 * Finishes the SelectPersonActivity it was built with when its view is clicked, ending that screen
 * with no further checks or state changes.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.SelectPersonActivity;

/**
 * OnClick listener that closes SelectPersonActivity
 */
public final class SelectPersonCloseListener implements OnClickListener {
    
    public SelectPersonCloseListener(SelectPersonActivity activity) {
        this.activity = activity;
    }
    
    final SelectPersonActivity activity;
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
