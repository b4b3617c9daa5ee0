/*
 * When the city popup closes, this restores the city label's trailing drawable and text colour to
 * their idle values and hides the anchor view. It undoes what the dropdown toggle sets when it
 * opens the popup; the city showing flag is left as it is.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.dz.RecruitRelevanceStoreActivity;

public final class CityDismissListener implements PopupWindow.OnDismissListener {
    final RecruitRelevanceStoreActivity activity;

    public CityDismissListener(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        RecruitRelevanceStoreActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131230817, 0);
        RecruitRelevanceStoreActivity.getCityText(activity).setTextColor(activity.getResources().getColor(2131099816));
        RecruitRelevanceStoreActivity.getAnchorView(activity).setVisibility(View.GONE);
    }
}
