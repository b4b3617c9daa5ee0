/*
 * When the first filter tab's popup closes, resets the area filter text to the down arrow and the
 * default text color, and hides the filter mask. This undoes the styling FirstFilterOpenListener
 * gives that text.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public final class FirstFilterDismissListener2 implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public FirstFilterDismissListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        MerchantListActivity.getAreaFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        // GONE, so the mask takes no space and no touches.
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.GONE);
    }
}
