package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

/**
 * Closes the password screen on click, with nothing handed back here.
 */
public final class FinishActivityClickListener implements View.OnClickListener {

    final SetUPUserPasswordActivity activity;

    public FinishActivityClickListener(final SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
