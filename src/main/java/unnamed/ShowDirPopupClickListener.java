/*
 * Shows the activity's directory popup as a dropdown under its folder layout, using a style
 * resource for its animation. It then dims the whole window to 0.3 alpha, which
 * PopupDismissListener restores to 1.0 on dismiss.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

import dy.job.EditPhotoSelectActivity;

public final class ShowDirPopupClickListener implements View.OnClickListener {

    final EditPhotoSelectActivity activity;

    public ShowDirPopupClickListener(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditPhotoSelectActivity.getDirPopup(activity).setAnimationStyle(2131755572);
        EditPhotoSelectActivity.getDirPopup(activity).showAsDropDown(EditPhotoSelectActivity.getFolderLayout(activity), 0, 0);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = .3f;
        activity.getWindow().setAttributes(lp);
    }
}
