/*
 * Closes the password-reset screen when its view is clicked, by finishing the activity passed in
 * at construction.
 */
package unnamed;

import android.view.View;

import dy.dz.ReSetPasswordActivity;

public final class CloseClickListener5 implements View.OnClickListener {
    final ReSetPasswordActivity activity;

    public CloseClickListener5(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
