/*
 * Binds the location activity's POI list to item_poi rows. A list item whose info is null acts as
 * a load-more placeholder: binding it calls the activity's doSearch, shows job_detail_loaded and
 * hides loading_post_details. A real item shows its name and address, a background that marks
 * selection, and a click listener that selects it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MyPoiInfo;
import dy.dz.SelectLocateActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PoiAdapter extends ArrayAdapter<MyPoiInfo>
{
  final SelectLocateActivity activity;
  int itemLayoutId = R.layout.item_poi;
  LayoutInflater inflater;

  public PoiAdapter(SelectLocateActivity activity, Context context, List<MyPoiInfo> list)
  {
    super(context, R.layout.item_poi, list);

    this.activity = activity;
    inflater = this.activity.getLayoutInflater();
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    MyPoiInfo myPoiInfo = getItem(position);

    if (convertView == null) {
      // Rows are recycled, so each branch below sets both views' visibility and the click listener
      // again instead of relying on inflated defaults.
      convertView = inflater.inflate(itemLayoutId, parent, false);
    }
    TextView poi_name = (TextView)ViewHolder.get(convertView, R.id.poi_name);
    TextView poi_address = (TextView)ViewHolder.get(convertView, R.id.poi_address);

    if (myPoiInfo.info == null) {
      // This search starts from getView, so it runs again each time the placeholder row is bound.
      SelectLocateActivity.doSearch(activity);
      // Clearing the listener keeps a recycled row from still selecting the item it showed before.
      convertView.setOnClickListener(null);

      convertView.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
      convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
      return convertView;
    }

    convertView.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
    convertView.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
    if (myPoiInfo.isSelect)
      convertView.findViewById(R.id.loading_post_details).setBackgroundColor(activity.getResources().getColor(R.color.poi_selected_bg));
    else {
      convertView.findViewById(R.id.loading_post_details).setBackgroundColor(activity.getResources().getColor(R.color.white));
    }
    poi_name.setText(myPoiInfo.info.name);
    poi_address.setText(myPoiInfo.info.address);
    // The position and item are captured for each binding, so a click selects the item this row
    // currently shows.
    convertView.setOnClickListener(new PoiItemClickListener3(this, position, myPoiInfo));
    return convertView;
  }
}
