/*
 * Toggles the city popup on the store screen. Any industry popup is closed first. The city popup
 * is then hidden if its flag says it is showing; otherwise it is shown below the tapped view, the
 * city label is highlighted, the industry label is reset, and the anchor view is shown. Open state
 * is read only from the showing flags, never from the popups themselves.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitRelevanceStoreActivity;

public final class DropdownToggleClickListener implements View.OnClickListener {
    final RecruitRelevanceStoreActivity activity;

    public DropdownToggleClickListener(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The industry flag is cleared even when no industry popup exists yet, so the two popups
        // are never both flagged as open.
        RecruitRelevanceStoreActivity.setIndustryPopupShowing(activity, false);
        if (RecruitRelevanceStoreActivity.getIndustryPopup(activity) != null) {
            RecruitRelevanceStoreActivity.getIndustryPopup(activity).dismiss();
        }
        if (RecruitRelevanceStoreActivity.isCityPopupShowing(activity)) {
            RecruitRelevanceStoreActivity.getCityPopup(activity).dismiss();
            RecruitRelevanceStoreActivity.setCityPopupShowing(activity, false);
        } else {
            // The x offset is measured from the view's left edge. With a screen width of 1080 and
            // a popup width of 600 it is (1080 - 600) / 2 = 240, which centres the popup when the
            // view starts at the screen's left edge; integer division drops half a unit on odd
            // differences.
            RecruitRelevanceStoreActivity.getCityPopup(activity).showAsDropDown(v, (RecruitRelevanceStoreActivity.getScreenWidth(activity) - RecruitRelevanceStoreActivity.getPopupWidth(activity)) / 2, 0);
            RecruitRelevanceStoreActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230819, 0);
            RecruitRelevanceStoreActivity.getIndustryText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230817, 0);
            RecruitRelevanceStoreActivity.getCityText(activity).setTextColor(activity.getResources().getColor(2131099854));
            RecruitRelevanceStoreActivity.getIndustryText(activity).setTextColor(activity.getResources().getColor(2131099816));
            // The flag is set only on this branch and cleared only by the branch above, so
            // dismissals made elsewhere must clear it themselves.
            RecruitRelevanceStoreActivity.setCityPopupShowing(activity, true);
            RecruitRelevanceStoreActivity.getAnchorView(activity).setVisibility(View.VISIBLE);
        }
    }
}
