/*
 * Click handler that only calls hidePopup on the recommend-people activity. It closes the popup
 * and sends no refresh or request of any kind.
 */
package unnamed;

import android.view.View;

import dy.dz.RecommendPeopleListActivity;

public final class RecommendRefreshClickListener implements View.OnClickListener{
            final RecommendPeopleListActivity activity;
            public RecommendRefreshClickListener(RecommendPeopleListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
                RecommendPeopleListActivity.hidePopup(activity);
            }
}
