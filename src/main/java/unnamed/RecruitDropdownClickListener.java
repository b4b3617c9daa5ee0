/*
 * Toggles the industry filter popup on the recruit relevance store screen. Every click first
 * closes the city popup and marks it hidden. The industry popup is then closed if
 * isFilterPopupShowing reports true; otherwise it is shown below the clicked view with the
 * industry label highlighted.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitRelevanceStoreActivity;

public final class RecruitDropdownClickListener implements View.OnClickListener
{

    public RecruitDropdownClickListener(RecruitRelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        RecruitRelevanceStoreActivity.setCityPopupShowing(activity, false);
        // The city popup may be null and is checked. The industry popup is used without a check,
        // so it must already be built.
        if (RecruitRelevanceStoreActivity.getCityPopup(activity) != null)
        {
            RecruitRelevanceStoreActivity.getCityPopup(activity).dismiss();
        }
        if (RecruitRelevanceStoreActivity.isFilterPopupShowing(activity))
        {
            RecruitRelevanceStoreActivity.getIndustryPopup(activity).dismiss();
            RecruitRelevanceStoreActivity.setIndustryPopupShowing(activity, false);
        } else
        {
            // The x offset is half the width left beside the popup. For example, a screen width of
            // 1080 and a popup width of 800 give (1080 - 800) / 2 = 140 pixels.
            RecruitRelevanceStoreActivity.getIndustryPopup(activity).showAsDropDown(view, (RecruitRelevanceStoreActivity.getScreenWidth(activity) - RecruitRelevanceStoreActivity.getPopupWidth(activity)) / 2, 0);
            // The city label takes the closed look, and the industry label takes the open look: an
            // up arrow and blue text.
            RecruitRelevanceStoreActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_down, 0);
            RecruitRelevanceStoreActivity.getIndustryText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.filter_arrow_up, 0);
            RecruitRelevanceStoreActivity.getCityText(activity).setTextColor(activity.getResources().getColor(R.color.filter_color_default_text));
            RecruitRelevanceStoreActivity.getIndustryText(activity).setTextColor(activity.getResources().getColor(R.color.default_blue));
            RecruitRelevanceStoreActivity.setIndustryPopupShowing(activity, true);
            RecruitRelevanceStoreActivity.getAnchorView(activity).setVisibility(View.VISIBLE);
            return;
        }
    }

    final RecruitRelevanceStoreActivity activity;
}
