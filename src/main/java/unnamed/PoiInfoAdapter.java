/*
 * Binds Baidu PoiInfo results to location rows for WishLocateActivity. A row with a named POI
 * shows its name and address and returns that POI on tap through PoiItemClickListener4; a row with
 * an empty name is a loading placeholder that triggers searchNearby on the activity and shows the
 * loading view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import dy.dz.WishLocateActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PoiInfoAdapter extends ArrayAdapter<PoiInfo> {

	final WishLocateActivity activity;
	LayoutInflater inflater;
	int layoutId =R.layout.pio_location_title_item;

	public PoiInfoAdapter(WishLocateActivity activity,Context context, List<PoiInfo> list) {
		super(context, R.layout.pio_location_title_item, list);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PoiInfo info = getItem(position);
		if (null == convertView) {
			convertView = inflater.inflate(layoutId, parent,false);
		}
		TextView titleTextView =ViewHolder.get(convertView, R.id.position_info_name);
		TextView contentTextView =ViewHolder.get(convertView, R.id.position_info_content);
		// Both branches set the title block, loading view and click listener, because recycled
		// rows carry state from the item they showed last.
		if(!TextUtils.isEmpty(info.name)){
			convertView.findViewById(R.id.pio_position_title).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.pio_loading).setVisibility(View.GONE);
			titleTextView.setText(info.name);
			contentTextView.setText(info.address);
			convertView.setOnClickListener(new PoiItemClickListener4(this,info));
		}else{
			// A new nearby search starts each time the placeholder row is bound.
			WishLocateActivity.searchNearby(activity);
			convertView.setOnClickListener(null);
			convertView.findViewById(R.id.pio_position_title).setVisibility(View.GONE);
			convertView.findViewById(R.id.pio_loading).setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
