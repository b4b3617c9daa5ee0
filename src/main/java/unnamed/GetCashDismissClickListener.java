/*
 * Click handler that dismisses the dialog returned by GetCashActivity.getConfirmDialog for the
 * captured activity whenever it is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.GetCashActivity;

public final class GetCashDismissClickListener implements View.OnClickListener {

    final GetCashActivity activity;

    public GetCashDismissClickListener(GetCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GetCashActivity.getConfirmDialog(activity).dismiss();
    }
}
