/*
 * Finishes the SelectTalkPositionActivity it holds when the attached view is clicked, closing the
 * position picker without sending any request.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.SelectTalkPositionActivity;

/**
 * OnClick listener that closes SelectTalkPositionActivity
 */
public final class TalkPositionCloseListener implements OnClickListener {
    
    public TalkPositionCloseListener(SelectTalkPositionActivity activity) {
        this.activity = activity;
    }
    
    final SelectTalkPositionActivity activity;
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
