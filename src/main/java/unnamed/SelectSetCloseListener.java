/*
 * Finishes the SelectSetActivity passed to its constructor whenever the attached view is clicked;
 * nothing is saved or reset first.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.SelectSetActivity;

/**
 * OnClick listener that closes SelectSetActivity
 */
public final class SelectSetCloseListener implements OnClickListener {
    
    public SelectSetCloseListener(SelectSetActivity activity) {
        this.activity = activity;
    }
    
    final SelectSetActivity activity;
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
