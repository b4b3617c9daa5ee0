/*
 * On any touch event, dismisses each of the three filter popups that exists and clears its open
 * flag. It then consumes the event by returning true, so the views underneath receive nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.MerchantListActivity;

public final class PopupDismissTouchListener2 implements View.OnTouchListener {
    final MerchantListActivity activity;

    public PopupDismissTouchListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        // Every popup is null-checked here, so a touch before any popup exists does nothing.
        if (MerchantListActivity.getSortPopup(this.activity) != null) {
            MerchantListActivity.getSortPopup(this.activity).dismiss();
            MerchantListActivity.setSortFilterOpen(this.activity, false);
        }
        if (MerchantListActivity.getPositionPopup(this.activity) != null) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
            MerchantListActivity.setPositionFilterOpen(this.activity, false);
        }
        if (MerchantListActivity.getAreaPopupWindow(this.activity) != null) {
            MerchantListActivity.getAreaPopupWindow(this.activity).dismiss();
            MerchantListActivity.setAreaFilterOpen(this.activity, false);
        }
        return true;
    }
}
