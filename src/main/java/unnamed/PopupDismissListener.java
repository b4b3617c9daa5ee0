/*
 * Sets the activity window's alpha back to 1.0 when the popup is dismissed, undoing the 0.3
 * dimming that ShowDirPopupClickListener applies when it shows the directory popup.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import dy.job.EditPhotoSelectActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    final EditPhotoSelectActivity activity;

    public PopupDismissListener(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);

    }
}
