/*
 * Toggles the sort popup from the third filter tab, whose label is the area arrow text. First the
 * area and position flags are cleared and their popups dismissed, if they exist. An open sort
 * popup is then closed and its flag cleared. A closed one is shown below the clicked view, with
 * the arrow text styled active and the other two inactive, the sort flag set and the mask shown.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

public final class ThirdFilterOpenListener implements View.OnClickListener {
    final MerchantListActivity activity;

    public ThirdFilterOpenListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MerchantListActivity.setPositionFilterOpen(this.activity, false);
        MerchantListActivity.setAreaFilterOpen(this.activity, false);
        if (MerchantListActivity.getAreaPopupWindow(this.activity) != null) {
            MerchantListActivity.getAreaPopupWindow(this.activity).dismiss();
        }
        if (MerchantListActivity.getPositionPopup(this.activity) != null) {
            MerchantListActivity.getPositionPopup(this.activity).dismiss();
        }
        // The sort popup is not null-checked, so it must exist before this tab is clicked.
        if (MerchantListActivity.isSortFilterOpen(this.activity)) {
            MerchantListActivity.getSortPopup(this.activity).dismiss();
            MerchantListActivity.setSortFilterOpen(this.activity, false);
            return;
        }
        // The offset is (popupWidth - screenWidth) / 2. For example, 1080 and 1080 give 0, which
        // places the popup at the anchor's left edge.
        MerchantListActivity.getSortPopup(this.activity).showAsDropDown(view, (MerchantListActivity.getPopupWidth(this.activity) - MerchantListActivity.getScreenWidth(this.activity)) / 2, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        MerchantListActivity.getPositionFilterText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
        // The arrow text gets the active drawable filter_arrow_up and color default_blue. The other two
        // tabs get the inactive pair.
        MerchantListActivity.getAreaArrowText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_up, 0);
        MerchantListActivity.getAreaFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        MerchantListActivity.getPositionFilterText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.filter_color_default_text));
        MerchantListActivity.getAreaArrowText(this.activity).setTextColor(this.activity.getResources().getColor(R.color.default_blue));
        MerchantListActivity.setSortFilterOpen(this.activity, true);
        MerchantListActivity.getFilterMaskView(this.activity).setVisibility(View.VISIBLE);
    }
}
