/*
 * Opens CreatMerchantByLocateActivity with a plain start, so no result comes back to this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantByLocateActivity;
import dy.dz.RecruitRelevanceStoreActivity;

public final class CreateMerchantClickListener implements View.OnClickListener {
    final RecruitRelevanceStoreActivity activity;

    public CreateMerchantClickListener(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreatMerchantByLocateActivity.class);
        activity.startActivity(intent);
    }
}
