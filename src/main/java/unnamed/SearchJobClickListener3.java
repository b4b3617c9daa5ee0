/*
 * Opens SearchJobActivity marked as coming from the merchant list, passing the activity's group id
 * and industry id, and waits for a result under request code 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.MerchantListActivity;
import dy.job.SearchJobActivity;

public final class SearchJobClickListener3 implements View.OnClickListener {
    final MerchantListActivity activity;

    public SearchJobClickListener3(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, SearchJobActivity.class);
        intent.putExtra("from", "merchantlist");
        // The group id is sent under the plain key "id".
        intent.putExtra("id", MerchantListActivity.getGroupId(this.activity));
        intent.putExtra("industry_id", MerchantListActivity.getIndustryId(this.activity));
        this.activity.startActivityForResult(intent, 0);
    }
}
