/*
 * On a click of the bound view, calls cancel() on the stored dialog, which hides it and triggers
 * whatever cancel listener the dialog carries.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

public final class DismissDialogListener implements android.view.View.OnClickListener
{

    final AddRecruitActivityV2 activity;
    final Dialog dialog;

    public DismissDialogListener(AddRecruitActivityV2 activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }

}
