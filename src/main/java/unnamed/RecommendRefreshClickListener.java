package unnamed;

import android.view.View;

import dy.dz.RecommendPeopleListActivity;

public final class RecommendRefreshClickListener implements View.OnClickListener{
            final RecommendPeopleListActivity activity;
            public RecommendRefreshClickListener(RecommendPeopleListActivity recommendpeoplelistactivity) {
                activity = recommendpeoplelistactivity;
            }
    public void onClick(View view) {
                RecommendPeopleListActivity.hidePopup(activity);
            }
}
