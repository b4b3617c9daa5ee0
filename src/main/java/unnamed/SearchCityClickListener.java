/*
 * A tap opens SearchJobActivity with the fragment's current city name and city id as extras. Both
 * are read at click time, so a city change made after the listener was created is carried along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.job.SearchJobActivity;

public final class SearchCityClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public SearchCityClickListener(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent as = new Intent(this.fragment.activity, SearchJobActivity.class);
        as.putExtra("city_name", FindJobNewFragment.getCityName(this.fragment));
        as.putExtra("city_id", FindJobNewFragment.getCityId(this.fragment));
        this.fragment.startActivity(as);
    }
}
