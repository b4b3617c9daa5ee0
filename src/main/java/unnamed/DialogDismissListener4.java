/*
 * Closes the dialog given at construction with dismiss, so only its dismiss listeners run and no
 * cancel listener is triggered.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class DialogDismissListener4 implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;
    public DialogDismissListener4(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
