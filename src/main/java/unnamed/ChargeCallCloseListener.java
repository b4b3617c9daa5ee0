package unnamed;

import android.view.View;

import dy.job.ChargeCallFragmentActivity;

/**
 * Closes the charge screen by finishing its activity when the bound view is clicked.
 */
public final class ChargeCallCloseListener implements View.OnClickListener {
    final ChargeCallFragmentActivity activity;

    public ChargeCallCloseListener(ChargeCallFragmentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
