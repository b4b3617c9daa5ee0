/*
 * Click handler that marks payment option 1 as selected on the charge screen; the submit handler
 * sends that option to the wallet recharge endpoint.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeActivity;

public final class ChargeTypeOneClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeTypeOneClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChargeActivity.selectOption(this.activity, 1);
    }
}
