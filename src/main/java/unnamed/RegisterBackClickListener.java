package unnamed;

import android.view.View;

import dy.job.RegisterActivity;

/**
 * The back arrow asks before leaving, the same as the back key.
 */
public final class RegisterBackClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RegisterActivity.confirmDiscard(this.activity);
    }
}
