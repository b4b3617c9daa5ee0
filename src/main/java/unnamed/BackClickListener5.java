/*
 * Closes the RecruitRelevanceStoreActivity screen when the view is tapped.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitRelevanceStoreActivity;

public final class BackClickListener5 implements View.OnClickListener {
    final RecruitRelevanceStoreActivity activity;

    public BackClickListener5(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
