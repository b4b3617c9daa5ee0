/*
 * Opens the activity's amount picker dialog on click, filled with the activity's amount items and
 * titled "充值金额" (recharge amount).
 */
package unnamed;

import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public final class ChargeCallAmountListener implements View.OnClickListener {
    final ChargeCallFragmentActivity activity;

    public ChargeCallAmountListener(ChargeCallFragmentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        ChargeCallFragmentActivity.showAmountDialog(this.activity, ChargeCallFragmentActivity.getAmountItems(this.activity), "充值金额");
    }
}
