/*
 * Click on the industry filter label opens or closes the industry popup after closing the city
 * popup. It mirrors ToggleCityPopupListener with the roles swapped, so setCityPopupShown here
 * records whether the industry popup is open.
 */
package unnamed;

import android.view.View;

import dy.dz.RelevanceStoreActivity;

public final class ToggleIndustryPopupListener implements View.OnClickListener {
    final RelevanceStoreActivity activity;

    public ToggleIndustryPopupListener(RelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RelevanceStoreActivity.setIndustryPopupShown(this.activity, false);
        if (RelevanceStoreActivity.getCityPopup(this.activity) != null) {
            RelevanceStoreActivity.getCityPopup(this.activity).dismiss();
        }

        if (RelevanceStoreActivity.isCityPopupShown(this.activity)) {
            RelevanceStoreActivity.getIndustryPopup(this.activity).dismiss();
            RelevanceStoreActivity.setCityPopupShown(this.activity, false);
        } else {
            // The popup is shown centered below the clicked view at (screen width - popup width) /
            // 2, so 720 and 400 give 160. The label drawables and colors are the city listener's
            // pairs swapped, and the overlay view is made visible.
            RelevanceStoreActivity.getIndustryPopup(this.activity).showAsDropDown(view, (RelevanceStoreActivity.getScreenWidth(this.activity) - RelevanceStoreActivity.getPopupWidth(this.activity)) / 2, 0);
            RelevanceStoreActivity.getCityText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230819, 0);
            RelevanceStoreActivity.getIndustryText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230817, 0);
            RelevanceStoreActivity.getCityText(this.activity).setTextColor(this.activity.getResources().getColor(2131099854));
            RelevanceStoreActivity.getIndustryText(this.activity).setTextColor(this.activity.getResources().getColor(2131099816));
            RelevanceStoreActivity.setCityPopupShown(this.activity, true);
            RelevanceStoreActivity.getOverlayView(this.activity).setVisibility(View.VISIBLE);
        }

    }
}
