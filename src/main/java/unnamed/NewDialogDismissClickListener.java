/*
 * On tap, asks the new registration screen to send the voice code and then dismisses the voice
 * dialog.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivityNew;

public final class NewDialogDismissClickListener implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public NewDialogDismissClickListener(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void onClick(View view) {
        // The send is started first, and the dialog closes regardless of its outcome.
        DzRegisterActivityNew.sendVoiceCode(this.activity);
        DzRegisterActivityNew.getVoiceDialog(this.activity).dismiss();
    }
}
