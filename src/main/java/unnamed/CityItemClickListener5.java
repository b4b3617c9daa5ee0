/*
 * Returns the tapped city to the calling screen and closes the hot-city activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CityListItemDetail;
import dy.job.HotCityActivity;

public final class CityItemClickListener5 implements AdapterView.OnItemClickListener {
	final HotCityActivity activity;

	public CityItemClickListener5(HotCityActivity param) {
		activity = param;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The item is read back from the grid's own adapter, so it is whatever CityListAdapter4
		// holds at that position.
		CityListItemDetail item = (CityListItemDetail) parent.getAdapter().getItem(position);
		intent.putExtra("selectCityName", item.city);
		intent.putExtra("selectCityId", item.city_id);
		// The caller has to match result code 22 to read the selectCityName and selectCityId
		// extras.
		activity.setResult(22, intent);
		activity.finish();
	}
}
