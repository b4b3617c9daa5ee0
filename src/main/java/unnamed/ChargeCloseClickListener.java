/*
 * Click handler that closes the charge screen by finishing the ChargeActivity it was built with,
 * saving nothing first.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeActivity;

public final class ChargeCloseClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeCloseClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
