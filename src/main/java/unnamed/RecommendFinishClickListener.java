/*
 * Click handler that closes the recommend-people screen by finishing its activity, which returns
 * to whatever screen launched it.
 */
package unnamed;

import android.view.View;

import dy.dz.RecommendPeopleListActivity;

public final class RecommendFinishClickListener implements View.OnClickListener {
            final RecommendPeopleListActivity activity;
            public RecommendFinishClickListener(RecommendPeopleListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
                activity.finish();
            }
}
