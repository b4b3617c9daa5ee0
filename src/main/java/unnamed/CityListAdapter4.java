/*
 * Array adapter that shows each hot city as a grid cell holding only its city name. Each cell is
 * inflated from grid_city_list_item or taken from the recycled view, and its text view is found
 * through ViewHolder.get.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.CityListItemDetail;
import dy.job.HotCityActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CityListAdapter4 extends ArrayAdapter<CityListItemDetail> {
	final HotCityActivity activity;
	int layoutId = R.layout.grid_city_list_item;
	LayoutInflater inflater;

	public CityListAdapter4(HotCityActivity context, Context c,
			List<CityListItemDetail> objects) {
		super(c, R.layout.grid_city_list_item, objects);
		activity = context;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityListItemDetail historyItem = getItem(position);
		View view;

		if (convertView == null) {
			// Passing parent with false keeps the XML layout params and leaves adding the cell to
			// the grid.
			view = inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}

		final TextView childTitleText = ViewHolder.get(view, R.id.grid_city_list_item_textview);
		// The text is set on every call, so a recycled cell never shows the previous city.
		childTitleText.setText(historyItem.city);

		return view;
	}

}
