/*
 * Starts the registration submit when the bound button is tapped. SubmitEditorActionListener
 * reaches the same call from the keyboard.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public final class SubmitClickListener2 implements View.OnClickListener {
    final DzRegisterActivity activity;

    public SubmitClickListener2(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final void onClick(View view) {
        DzRegisterActivity.submitRegistration(this.activity);
    }
}
