/*
 * Cancels the dialog it was built with on click and does nothing else itself.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public final class DialogCancelListener9 implements View.OnClickListener
{
    final WaitWorkActivity activity;
    final Dialog dialog;
    
    public DialogCancelListener9(final WaitWorkActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
