/*
 * Click handler that opens the activity's birthday picker dialog; it keeps no state besides the
 * activity it calls into.
 */
package unnamed;

import android.view.View;

import dy.job.RegisterActivity;

public final class RegisterStepClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterStepClickListener(RegisterActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterActivity.showBirthdayPicker(this.activity);
    }
}
