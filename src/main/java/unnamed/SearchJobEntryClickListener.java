/*
 * Opens SearchJobActivity with the fragment's city name and id, read when the click happens. It
 * launches from the fragment's activity, just as SearchJobClickListener does.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.job.SearchJobActivity;

public final class SearchJobEntryClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public SearchJobEntryClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.activity, SearchJobActivity.class);
        intent.putExtra("city_name", FindJobFragment.getCityName(fragment));
        intent.putExtra("city_id", FindJobFragment.getCityId(fragment));
        fragment.startActivity(intent);
    }
}
