/*
 * Closes whichever popups exist when the view is touched, and clears the showing flag of each one
 * it closes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.RecruitRelevanceStoreActivity;

public final class PopupTouchListener implements View.OnTouchListener {
    final RecruitRelevanceStoreActivity activity;

    public PopupTouchListener(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (RecruitRelevanceStoreActivity.getIndustryPopup(activity) != null) {
            RecruitRelevanceStoreActivity.getIndustryPopup(activity).dismiss();
            RecruitRelevanceStoreActivity.setIndustryPopupShowing(activity, false);
        }
        if (RecruitRelevanceStoreActivity.getCityPopup(activity) != null) {
            RecruitRelevanceStoreActivity.getCityPopup(activity).dismiss();
            RecruitRelevanceStoreActivity.setCityPopupShowing(activity, false);
        }
        // Returning true consumes every touch, down events included, so the view's own touch and
        // click handling never runs while this listener is attached.
        return true;
    }
}
