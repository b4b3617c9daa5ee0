/*
 * Lists the installed map apps inside the map-type dialog. Each row shows a MapInfo name and gets
 * a MapAppItemClickListener that launches navigation in that app. The rows come from the list that
 * MapAppsClickListener fills on the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MapInfo;
import dy.job.GuideRoadActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MapAppAdapter extends ArrayAdapter<MapInfo> {
	final GuideRoadActivity activity;
	int layoutId = R.layout.list_map_app_item;
	LayoutInflater inflater;

	public MapAppAdapter(GuideRoadActivity context, Context c,
			List<MapInfo> objects) {
		super(c, R.layout.list_map_app_item, objects);
		activity = context;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MapInfo mapTypeItem = getItem(position);
		View view;

		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}

		TextView nameText = ViewHolder.get(view, R.id.list_map_app_item_name);
		nameText.setText(mapTypeItem.name);

		// A new listener is bound on each call, so a recycled row stays tied to the MapInfo it
		// currently shows.
		view.setOnClickListener(new MapAppItemClickListener(this, mapTypeItem));
		return view;
	}

}
