/*
 * When the third filter tab's popup closes, resets the area arrow text to the down arrow and the
 * default color, restores the nearby label as its text, and hides the mask.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.MerchantListActivity;

public final class ThirdFilterDismissListener2 implements PopupWindow.OnDismissListener {
    final MerchantListActivity activity;

    public ThirdFilterDismissListener2(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onDismiss() {
        MerchantListActivity.getAreaArrowText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        // The text is rewritten from the nearby label, so a category picked through
        // CategorySelectListener2 shows here once the popup closes.
        MerchantListActivity.getAreaArrowText(this.activity).setText(MerchantListActivity.getNearbyLabel(this.activity));
        MerchantListActivity.getAreaArrowText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.GONE);
    }
}
