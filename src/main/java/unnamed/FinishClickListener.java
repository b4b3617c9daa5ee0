/*
 * Click listener that closes the phone-code activity by calling finish() on it, which ends the
 * verification screen.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;

public final class FinishClickListener implements View.OnClickListener {
    final DzCheckPhoneCodeActivity activity;
    public FinishClickListener(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
