package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

/**
 * 取消
 */
public final class DialogDismissListener5 implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public DialogDismissListener5(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Uses dismiss() rather than cancel(), so a cancel listener on this dialog is not called.
        dialog.dismiss();
    }
}
