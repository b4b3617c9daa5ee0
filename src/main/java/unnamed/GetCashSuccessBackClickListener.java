/*
 * Click handler that finishes the captured GetCashSuccessActivity on any click, closing the
 * success screen.
 */
package unnamed;

import android.view.View;

import dy.dz.GetCashSuccessActivity;

public final class GetCashSuccessBackClickListener implements View.OnClickListener {

    final GetCashSuccessActivity activity;

    public GetCashSuccessBackClickListener(GetCashSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
