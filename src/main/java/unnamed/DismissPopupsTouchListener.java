/*
 * Touch handler that closes whichever of the city and industry popups exist and resets their shown
 * flags. It consumes every touch it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.RelevanceStoreActivity;

public final class DismissPopupsTouchListener implements View.OnTouchListener {
    final RelevanceStoreActivity activity;

    public DismissPopupsTouchListener(RelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (RelevanceStoreActivity.getCityPopup(this.activity) != null) {
            RelevanceStoreActivity.getCityPopup(this.activity).dismiss();
            // This clears the flag ToggleCityPopupListener sets when it shows the city popup; the
            // industry branch below likewise clears the flag set when the industry popup is shown.
            RelevanceStoreActivity.setIndustryPopupShown(this.activity, false);
        }

        if (RelevanceStoreActivity.getIndustryPopup(this.activity) != null) {
            RelevanceStoreActivity.getIndustryPopup(this.activity).dismiss();
            RelevanceStoreActivity.setCityPopupShown(this.activity, false);
        }

        return true;
    }
}
