/*
 * When the industry popup closes, this resets the industry label's trailing drawable and colour.
 * It replaces any chosen name with the activity's default industry name and hides the anchor view.
 * The industry showing flag is not cleared here.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.dz.RecruitRelevanceStoreActivity;

public final class IndustryDismissListener implements PopupWindow.OnDismissListener {
    final RecruitRelevanceStoreActivity activity;

    public IndustryDismissListener(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        RecruitRelevanceStoreActivity.getIndustryText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230817, 0);
        RecruitRelevanceStoreActivity.getIndustryText(activity).setText(RecruitRelevanceStoreActivity.getDefaultIndustryName(activity));
        RecruitRelevanceStoreActivity.getIndustryText(activity).setTextColor(activity.getResources().getColor(2131099816));
        RecruitRelevanceStoreActivity.getAnchorView(activity).setVisibility(View.GONE);
    }
}
