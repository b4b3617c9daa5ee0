/*
 * Opens RecruitRelevanceStoreActivity for a result with request code 1. Before starting it, the
 * recruit detail is reloaded from the activity's cache under "recuit_detail", replacing the
 * activity's copy. Its merchant_ids are passed as "merchant_id" when present.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;
import dy.dz.RecruitRelevanceStoreActivity;

public final class RelevanceStoreClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public RelevanceStoreClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, RecruitRelevanceStoreActivity.class);
        AddRecruitActivityV2.setRecuitDetail(activity, (RecuitDetail) AddRecruitActivityV2.getCache(activity).getAsObject("recuit_detail"));
        // If nothing was cached, the activity's detail becomes null and the screen starts with no
        // merchant extra.
        if (AddRecruitActivityV2.getRecuitDetail(activity) != null) {
            intent.putExtra("merchant_id", AddRecruitActivityV2.getRecuitDetail(activity).merchant_ids);
        }
        activity.startActivityForResult(intent, 1);
    }
}
