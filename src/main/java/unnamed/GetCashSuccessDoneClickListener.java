/*
 * Click handler for GetCashSuccessActivity that finishes the screen on any click, the same action
 * as GetCashSuccessBackClickListener.
 */
package unnamed;

import android.view.View;

import dy.dz.GetCashSuccessActivity;

public final class GetCashSuccessDoneClickListener implements View.OnClickListener {

    final GetCashSuccessActivity activity;

    public GetCashSuccessDoneClickListener(GetCashSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
