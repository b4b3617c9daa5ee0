/*
 * Sets window alpha back to 1.0 when the folder popup closes, undoing the 0.3 dim applied when it
 * opened. It must be registered on that popup, or the screen stays dimmed after it closes.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.PopupWindow;

import dy.job.PhotoSelectActivity;

public final class WindowRestoreDismissListener implements PopupWindow.OnDismissListener {
    final PhotoSelectActivity activity;

    public WindowRestoreDismissListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0F;
        activity.getWindow().setAttributes(params);
    }
}
