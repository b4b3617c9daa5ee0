/*
 * Click handler that opens ChargeGiftCardActivity from the charge screen with a plain explicit
 * intent carrying no extras. ChargeActivity stays on the back stack behind it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChargeActivity;
import dy.dz.ChargeGiftCardActivity;

public final class ChargeGiftCardClickListener implements View.OnClickListener {
    final ChargeActivity activity;

    public ChargeGiftCardClickListener(ChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, ChargeGiftCardActivity.class);
        this.activity.startActivity(intent);
    }
}
