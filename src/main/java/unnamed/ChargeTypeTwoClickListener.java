/*
 * Click handler that marks payment option 2 as selected on the charge screen; the submit handler
 * sends no request for that option.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeActivity;

public final class ChargeTypeTwoClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeTypeTwoClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChargeActivity.selectOption(this.activity, 2);
    }
}
