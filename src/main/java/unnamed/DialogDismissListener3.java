/*
 * Click handler that dismisses its dialog when the view is clicked; the stored activity reference
 * is never read here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public final class DialogDismissListener3 implements View.OnClickListener {

    final EducationDetailActivity activity;

    final Dialog dialog;

    public DialogDismissListener3(EducationDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
