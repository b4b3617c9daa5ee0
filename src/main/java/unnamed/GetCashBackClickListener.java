/*
 * Click handler that closes the GetCashActivity it was built with by calling finish on every
 * click.
 */
package unnamed;

import android.view.View;

import dy.dz.GetCashActivity;

public final class GetCashBackClickListener implements View.OnClickListener {

    final GetCashActivity activity;

    public GetCashBackClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
