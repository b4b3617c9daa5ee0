package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

/**
 * Closes the given picker dialog and leaves every field on the screen unchanged.
 */
public final class RegisterBirthdayDismissClickListener implements View.OnClickListener {
    final RegisterActivity activity;
    final Dialog picker;

    public RegisterBirthdayDismissClickListener(RegisterActivity outerInstance, Dialog picker) {
        this.activity = outerInstance;
        this.picker = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.picker.dismiss();
    }
}
