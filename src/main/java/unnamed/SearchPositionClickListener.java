/*
 * Handles a tap on a row from SearchPositionAdapter2 and routes by the calling screen. It either
 * opens the job list for the tapped position or hands the position back and closes the search
 * screen. Unlike RecentSearchClickListener, it leaves the recent-search history untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.SearchPosition;
import dy.job.JobListActivity;
import dy.job.SearchJobActivity;

final class SearchPositionClickListener implements View.OnClickListener {
    private final SearchPosition position;
    private final SearchPositionAdapter2 adapter;

    SearchPositionClickListener(final SearchPositionAdapter2 adapter, final SearchPosition position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        final String fromType = adapter.activity.getIntent().getStringExtra("from");
        // A null or any other "from" value takes this branch, passing the city name, position id
        // and title to JobListActivity.
        if (!TextUtils.equals(fromType, "merchantlist")) {
            Intent intent = new Intent(adapter.activity, JobListActivity.class);
            intent.putExtra("city_name", SearchJobActivity.getCityName(adapter.activity));
            intent.putExtra("positionid", position.position_id);
            intent.putExtra("title", position.position_name);
            adapter.activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", position.position_name);
            intent.putExtra("positionid", position.position_id);
            // With "merchantlist", the caller receives title and positionid under RESULT_CANCELED,
            // and the search screen finishes.
            this.adapter.activity.setResult(Activity.RESULT_CANCELED, intent);
            this.adapter.activity.finish();
        }
    }
}
