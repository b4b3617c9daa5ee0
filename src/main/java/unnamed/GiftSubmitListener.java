/*
 * Click listener that passes every click on to ChargeGiftCardActivity.submitRedeemCode for the
 * activity it holds and adds no checks of its own.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeGiftCardActivity;

public final class GiftSubmitListener implements View.OnClickListener {

    final ChargeGiftCardActivity activity;

    public GiftSubmitListener(ChargeGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChargeGiftCardActivity.submitRedeemCode(activity);
    }
}
