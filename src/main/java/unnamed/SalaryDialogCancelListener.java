/*
 * Closes the salary dialog when its cancel button is clicked, so the salary hint keeps its earlier
 * value.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

/**
 * 取消
 */
public final class SalaryDialogCancelListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public SalaryDialogCancelListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
