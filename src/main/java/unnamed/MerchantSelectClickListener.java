/*
 * Launches the store-linking screen from the recruit editor and waits for its result under request
 * code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditRecruitActivity;
import dy.dz.RecruitRelevanceStoreActivity;

public final class MerchantSelectClickListener implements View.OnClickListener {
    final EditRecruitActivity activity;

    public MerchantSelectClickListener(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, RecruitRelevanceStoreActivity.class);
        // With no recruit detail yet, the screen starts without a merchant_id extra; otherwise it
        // gets the detail's merchant ids.
        if (EditRecruitActivity.getRecruitDetail(activity) != null) {
            intent.putExtra("merchant_id", EditRecruitActivity.getRecruitDetail(activity).merchant_ids);
        }
        activity.startActivityForResult(intent, 1);
    }
}
