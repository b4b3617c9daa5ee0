/*
 * Click handler that marks payment option 0 as selected on the charge screen; the submit handler
 * sends that option as a pay_recharge order.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeActivity;

public final class ChargeTypeZeroClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeTypeZeroClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChargeActivity.selectOption(this.activity, 0);
    }
}
