/*
 * Feeds the location screen's place list from a shared List<PoiInfo>. Each entry is drawn either
 * as a name-and-address row or, when its name is empty, as a loading row. Drawing a loading row
 * starts the next place search, so reaching the end of the list pulls in more results.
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

import dy.dz.ChangeWishLocateActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PoiResultAdapter extends ArrayAdapter<PoiInfo> {
    final ChangeWishLocateActivity activity;
    /**
     * This is the row layout inflated for each item; the constructor passes the same id to the
     * superclass.
     */
    int itemLayoutId = R.layout.item_poi;
    LayoutInflater inflater;

    public PoiResultAdapter(ChangeWishLocateActivity activity, Context context, List<PoiInfo> poiList) {
        super(context, R.layout.item_poi, poiList);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        PoiInfo info = getItem(position);
        // Rows are recycled, so both branches below set visibility and the click listener
        // explicitly rather than relying on inflated defaults.
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutId, parent, false);
        }
        TextView nameText = (TextView) ViewHolder.get(view, R.id.text_name);
        TextView addressText = (TextView) ViewHolder.get(view, R.id.text_address);
        if (TextUtils.isEmpty(info.name)) {
            // placeholder item: show the loading row and fetch the next page
            ChangeWishLocateActivity.searchPoi(this.activity);
            // The loading row must not be clickable, so any listener left over from a recycled
            // real entry is cleared.
            view.setOnClickListener(null);
            view.findViewById(R.id.layout_item).setVisibility(View.GONE);
            view.findViewById(R.id.image_loading).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.layout_item).setVisibility(View.VISIBLE);
            view.findViewById(R.id.image_loading).setVisibility(View.GONE);
            nameText.setText(info.name);
            addressText.setText(info.address);
            view.setOnClickListener(new PoiItemClickListener(this, info));
        }
        return view;
    }
}
