/*
 * Returns the tapped sorted city. The item at the position is read as a SortModel, and its name
 * and city id are sent back under result code 22 with the same extra keys as the other city
 * pickers, after which the activity finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.job.CityActivity;
import dy.util.SortModel;

public final class CitySortItemClickListener implements AdapterView.OnItemClickListener {
    final CityActivity activity;

    public CitySortItemClickListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SortModel item = (SortModel) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.putExtra("selectCityName", item.getName());
        intent.putExtra("selectCityId", item.getCityId());
        this.activity.setResult(22, intent);
        this.activity.finish();
    }
}
