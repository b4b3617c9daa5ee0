/*
 * Hides the soft keyboard on any touch of the attached view. It returns false, so the event is not
 * consumed and the view still handles it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.ClaimMerchantActivity;
import dy.util.KeyBoardUtil;

public final class ClaimMerchantTouchListener implements View.OnTouchListener {
    final ClaimMerchantActivity activity;
    public ClaimMerchantTouchListener(ClaimMerchantActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        KeyBoardUtil.hideKeyBoard(activity);
        return false;
    }
}
