/*
 * Opens or closes the position popup from the second filter tab. The other two popups are
 * dismissed and their flags cleared first. A popup that is already open is then simply closed. A
 * closed one drops below the view, is styled as the active tab with the other two inactive, is
 * flagged open, and the mask is shown.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

/**
 * Toggles the second filter tab. That tab pairs getPositionPopup, getPositionFilterText and the
 * position-open flag.
 */
public final class SecondFilterOpenListener implements View.OnClickListener {
    final MerchantListActivity activity;

    public SecondFilterOpenListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MerchantListActivity.setAreaFilterOpen(this.activity, false);
        MerchantListActivity.setSortFilterOpen(this.activity, false);
        // Only the area and sort popups are null-checked; the position popup is used unchecked
        // below, so it must exist before any click.
        if (MerchantListActivity.getAreaPopupWindow(this.activity) != null) {
            MerchantListActivity.getAreaPopupWindow(this.activity).dismiss();
        }
        if (MerchantListActivity.getSortPopup(this.activity) != null) {
            MerchantListActivity.getSortPopup(this.activity).dismiss();
        }
        if (MerchantListActivity.isPositionFilterOpen(this.activity)) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
            MerchantListActivity.setPositionFilterOpen(this.activity, false);
            return;
        }
        // The offset is (popupWidth - screenWidth) / 2, as for the other tabs. For example, (600 -
        // 1080) / 2 = -240.
        MerchantListActivity.getPositionPopup(this.activity).showAsDropDown(view, (MerchantListActivity.getPopupWidth(this.activity) - MerchantListActivity.getScreenWidth(this.activity)) / 2, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getPositionFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_up, 0);
        MerchantListActivity.getAreaArrowText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        // Only the position text gets default_blue, matching the up arrow it received above.
        MerchantListActivity.getPositionFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.default_blue));
        MerchantListActivity.getAreaArrowText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        // The flag is set after the popup is shown, so the next click on this tab takes the close
        // branch.
        MerchantListActivity.setPositionFilterOpen(this.activity, true);
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.VISIBLE);
    }
}
