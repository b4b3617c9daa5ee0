/*
 * Click listener that calls finish on the ChargeGiftCardActivity it holds whenever its view is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeGiftCardActivity;

public final class ActivityFinishListener implements View.OnClickListener {

    final ChargeGiftCardActivity activity;

    public ActivityFinishListener(ChargeGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
