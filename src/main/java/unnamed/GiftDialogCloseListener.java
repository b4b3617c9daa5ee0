/*
 * Close button for the gift success dialog: it clears the code input so another code can be
 * entered, then dismisses the dialog stored on the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.ChargeGiftCardActivity;

final class GiftDialogCloseListener implements View.OnClickListener {

    final GiftCardHandler handler;

    GiftDialogCloseListener(GiftCardHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        ChargeGiftCardActivity.getCodeInput(handler.activity).setText("");
        ChargeGiftCardActivity.getSuccessDialog(handler.activity).dismiss();
    }
}
