/*
 * Click handler that dismisses the dialog it was built with. The activity reference it also holds
 * plays no part in the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

public final class DialogDismissClickListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;
    final Dialog dialog;

    public DialogDismissClickListener(AddRecruitActivityV2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
