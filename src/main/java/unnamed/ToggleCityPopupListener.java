/*
 * Click on the city filter label opens or closes the city popup, closing the industry popup first.
 * In this listener, the flag written through setIndustryPopupShown records whether the city popup
 * is open, and setCityPopupShown records the industry popup. ToggleIndustryPopupListener and
 * DismissPopupsTouchListener use the same pairing.
 */
package unnamed;

import android.view.View;

import dy.dz.RelevanceStoreActivity;

public final class ToggleCityPopupListener implements View.OnClickListener {
    final RelevanceStoreActivity activity;

    public ToggleCityPopupListener(RelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RelevanceStoreActivity.setCityPopupShown(this.activity, false);
        if (RelevanceStoreActivity.getIndustryPopup(this.activity) != null) {
            RelevanceStoreActivity.getIndustryPopup(this.activity).dismiss();
        }

        if (RelevanceStoreActivity.isIndustryPopupShown(this.activity)) {
            RelevanceStoreActivity.getCityPopup(this.activity).dismiss();
            RelevanceStoreActivity.setIndustryPopupShown(this.activity, false);
        } else {
            // The x offset centers the popup: screen width 1080 and popup width 600 give (1080 -
            // 600) / 2 = 240. The city popup must already exist, since this branch does not check
            // it for null.
            RelevanceStoreActivity.getCityPopup(this.activity).showAsDropDown(view, (RelevanceStoreActivity.getScreenWidth(this.activity) - RelevanceStoreActivity.getPopupWidth(this.activity)) / 2, 0);
            RelevanceStoreActivity.getCityText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230817, 0);
            RelevanceStoreActivity.getIndustryText(this.activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230819, 0);
            RelevanceStoreActivity.getCityText(this.activity).setTextColor(this.activity.getResources().getColor(2131099816));
            RelevanceStoreActivity.getIndustryText(this.activity).setTextColor(this.activity.getResources().getColor(2131099854));
            RelevanceStoreActivity.setIndustryPopupShown(this.activity, true);
            RelevanceStoreActivity.getOverlayView(this.activity).setVisibility(View.VISIBLE);
        }

    }
}
