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
        RecruitRelevanceStoreActivity.setOtherFilterPopupShowing(activity, false);
        if (RecruitRelevanceStoreActivity.getOtherFilterPopup(activity) != null)
        {
            RecruitRelevanceStoreActivity.getOtherFilterPopup(activity).dismiss();
        }
        if (RecruitRelevanceStoreActivity.isFilterPopupShowing(activity))
        {
            RecruitRelevanceStoreActivity.getFilterPopup(activity).dismiss();
            RecruitRelevanceStoreActivity.setFilterPopupShowing(activity, false);
        } else
        {
            RecruitRelevanceStoreActivity.getFilterPopup(activity).showAsDropDown(view, (RecruitRelevanceStoreActivity.getScreenWidth(activity) - RecruitRelevanceStoreActivity.getPopupWidth(activity)) / 2, 0);
            RecruitRelevanceStoreActivity.getOtherFilterTab(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0x7f080061, 0);
            RecruitRelevanceStoreActivity.getFilterTab(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0x7f080063, 0);
            RecruitRelevanceStoreActivity.getOtherFilterTab(activity).setTextColor(activity.getResources().getColor(0x7f0600a8));
            RecruitRelevanceStoreActivity.getFilterTab(activity).setTextColor(activity.getResources().getColor(0x7f0600ce));
            RecruitRelevanceStoreActivity.setFilterPopupShowing(activity, true);
            RecruitRelevanceStoreActivity.getShadowView(activity).setVisibility(0);
            return;
        }
    }

    final RecruitRelevanceStoreActivity activity;
}
