/*
 * Click listener that closes the ChangePhoneActivity by calling finish without setting a result,
 * so the caller receives no new phone number.
 */
package unnamed;

import android.view.View;

import dy.job.ChangePhoneActivity;

public final class ChangePhoneBackListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    public ChangePhoneBackListener(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
