/*
 * Toggles the first filter tab, the area popup. It first marks the position and sort filters
 * closed and dismisses their popups, so no other popup stays open. If the area popup was open, it
 * is closed and the click ends there. Otherwise the popup drops below the tapped view, the tabs
 * are restyled to mark area as active, and the mask is shown.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

public final class FirstFilterOpenListener implements View.OnClickListener {
    final MerchantListActivity activity;

    public FirstFilterOpenListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MerchantListActivity.setPositionFilterOpen(this.activity, false);
        MerchantListActivity.setSortFilterOpen(this.activity, false);
        // Only the position and sort popups are null-checked; the area popup is used unchecked, so
        // it must exist before any click on this tab.
        if (MerchantListActivity.getPositionPopup(this.activity) != null) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
        }
        if (MerchantListActivity.getSortPopup(this.activity) != null) {
            MerchantListActivity.getSortPopup(this.activity).dismiss();
        }
        if (MerchantListActivity.isAreaFilterOpen(this.activity)) {
            MerchantListActivity.getAreaPopupWindow(this.activity).dismiss();
            MerchantListActivity.setAreaFilterOpen(this.activity, false);
            return;
        }
        // The x offset is (popupWidth - screenWidth) / 2. For example, widths 720 and 1080 give
        // -180, which shifts the popup 180 pixels left of the anchor's left edge.
        MerchantListActivity.getAreaPopupWindow(this.activity).showAsDropDown(view, (MerchantListActivity.getPopupWidth(this.activity) - MerchantListActivity.getScreenWidth(this.activity)) / 2, 0);
        // The active tab gets drawable filter_arrow_up and color default_blue. The other two tabs
        // get filter_arrow_down and filter_color_default_text.
        MerchantListActivity.getAreaFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_up, 0);
        MerchantListActivity.getPositionFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getAreaArrowText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.default_blue));
        MerchantListActivity.getPositionFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        MerchantListActivity.getAreaArrowText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        MerchantListActivity.setAreaFilterOpen(this.activity, true);
        // The mask is shown last, after the dismiss() calls above, so a dismiss listener that
        // hides it cannot undo this.
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.VISIBLE);
    }
}
