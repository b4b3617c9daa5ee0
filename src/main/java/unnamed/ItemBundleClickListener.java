/*
 * Opens the detail screen for one list entry. The whole entry goes in as a Serializable inside a
 * Bundle stored under the extra named bundle, and a result is awaited with request code 20.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceDetailActivity;

final class ItemBundleClickListener implements View.OnClickListener {
    final WorkExperienceAdapter adapter;
    final WorkExperienceListItem item;

    ItemBundleClickListener(WorkExperienceAdapter adapter, WorkExperienceListItem workExperienceListItem) {
        this.adapter = adapter;
        this.item = workExperienceListItem;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, ExperienceDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("workExperienceListItem", this.item);
        intent.putExtra("bundle", bundle);
        // Started from the adapter's list activity, so the result comes back to that activity with
        // code 20.
        this.adapter.activity.startActivityForResult(intent, 20);
    }
}
