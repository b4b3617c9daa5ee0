/*
 * Dismisses the voice dialog of the new registration screen on tap without sending anything.
 * NewDialogDismissClickListener is the variant that sends first.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivityNew;

public final class DismissDialogClickListener implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public DismissDialogClickListener(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void onClick(View view) {
        DzRegisterActivityNew.getVoiceDialog(this.activity).dismiss();
    }
}
