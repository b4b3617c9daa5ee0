/*
 * Lists merchants from the activity's POI list so the user can pick one on the
 * locate-to-create-merchant screen. Each entry is either a real POI or, when its info is null, a
 * load-more row, and rendering that row calls searchCity on the activity. Real rows show name and
 * address, a gray background when selected, and a click listener that updates the selection.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MyPoiInfo;
import dy.dz.CreatMerchantByLocateActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
* 商户列表
*/
public final class MerchantPoiAdapter extends ArrayAdapter<MyPoiInfo> {
	final CreatMerchantByLocateActivity activity;
	int layoutId = R.layout.poi_layout;
	LayoutInflater inflater = null;

	public MerchantPoiAdapter(CreatMerchantByLocateActivity activity, Context ctx, List<MyPoiInfo> data) {
		super(ctx, R.layout.poi_layout, data);
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MyPoiInfo poiInfo = getItem(position);
		// Views are recycled, so the visibility of both row kinds and the click listener are set
		// on every call to undo what a previous item left behind.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
		}
		TextView tvName = (TextView) ViewHolder.get(convertView, R.id.poi_name);
		TextView tvAddress = (TextView) ViewHolder.get(convertView, R.id.poi_address);
		if (poiInfo.info == null) {
			CreatMerchantByLocateActivity.searchCity(activity);
			// The placeholder gets no click handler, which clears any handler a recycled real row
			// may still carry.
			convertView.setOnClickListener(null);
			convertView.findViewById(R.id.poi_item).setVisibility(View.GONE);
			convertView.findViewById(R.id.get_more).setVisibility(View.VISIBLE);
			return convertView;
		}
		convertView.findViewById(R.id.poi_item).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.get_more).setVisibility(View.GONE);
		if (poiInfo.isSelect) {
			convertView.findViewById(R.id.poi_item).setBackgroundColor(activity.getResources().getColor(R.color.dz_color_selected_gray));
		} else {
			convertView.findViewById(R.id.poi_item).setBackgroundColor(activity.getResources().getColor(R.color.white));
		}
		tvName.setText(poiInfo.info.name);
		tvAddress.setText(poiInfo.info.address);
		convertView.setOnClickListener(new PoiItemClickListener2(this, position, poiInfo));
		return convertView;
	}
}
