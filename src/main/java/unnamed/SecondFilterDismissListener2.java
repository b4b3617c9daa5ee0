/*
 * Runs when the second filter tab's popup closes. It restores the position filter text to the down
 * arrow and the default color, and hides the filter mask.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public final class SecondFilterDismissListener2 implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public SecondFilterDismissListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        // Only the position text is restored; the other tabs' styles are left unchanged.
        MerchantListActivity.getPositionFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getPositionFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        // The mask stays hidden until a tab opens again.
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.GONE);
    }
}
