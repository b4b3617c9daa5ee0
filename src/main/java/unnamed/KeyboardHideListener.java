/*
 * Click listener that hides the soft keyboard for the gift-card activity. It catches any exception
 * from KeyBoardUtil and only logs it, so the click never throws.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import dy.dz.ChargeGiftCardActivity;
import dy.util.KeyBoardUtil;

public final class KeyboardHideListener implements View.OnClickListener {

    final ChargeGiftCardActivity activity;

    public KeyboardHideListener(ChargeGiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            KeyBoardUtil.hideKeyBoard(activity);
        } catch (Exception e) {
            Log.i("aab", "键盘问题");
        }
    }
}
