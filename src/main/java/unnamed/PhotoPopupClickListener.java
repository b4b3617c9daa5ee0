/*
 * Shows the folder popup below its anchor with a custom animation and dims the window to 0.3
 * alpha. A dismiss listener on the popup must set alpha back to 1, or the window stays dimmed.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import dy.job.PhotoSelectActivity;

public final class PhotoPopupClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public PhotoPopupClickListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The style is set before showing, because a popup only picks up a new animation style the
        // next time it is shown.
        PhotoSelectActivity.getFolderPopup(activity).setAnimationStyle(2131755572);
        PhotoSelectActivity.getFolderPopup(activity).showAsDropDown(PhotoSelectActivity.getPopupAnchor(activity), 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = .3f;
        activity.getWindow().setAttributes(lp);
    }
}
