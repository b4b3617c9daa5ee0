/*
 * Closes the position picker dialog when its cancel button is clicked, leaving every selection
 * already made on the activity as it was.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

/**
 * 取消
 */
public final class PositionDialogCancelListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public PositionDialogCancelListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
