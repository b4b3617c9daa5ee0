/*
 * Adapter for the city filter list that inflates item_filter_group rows, reuses recycled views and
 * finds children through ViewHolder. Each bind writes the title and colors the row by whether it
 * is the selected position. It then attaches a fresh CityItemClickListener3 holding the row's
 * item, which pushes the choice back to the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.merchantlist.MerchantListItem;
import dy.dz.RelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CityListAdapter2 extends ArrayAdapter<MerchantListItem> {
    int layoutResId = R.layout.item_filter_group;
    LayoutInflater inflater;
    final RelevanceStoreActivity activity;
    /**
     * -1 matches no position, so while it holds this value every row takes the normal-color
     * branch.
     */
    private int selectedPosition = -1;

    public CityListAdapter2(RelevanceStoreActivity activity, Context context, List list) {
        super(context, R.layout.item_filter_group, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MerchantListItem item = this.getItem(position);
        if (view == null) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        }

        TextView titleView = (TextView) ViewHolder.get(view, R.id.title_text);
        // looked up only to cache it in the holder
        ViewHolder.get(view, R.id.selected_icon);
        RelativeLayout itemLayout = (RelativeLayout) ViewHolder.get(view, R.id.item_layout);
        // Position 0 shows a fixed label instead of its item's title, but its click still passes
        // that item's city id.
        if (position == 0) {
            titleView.setText("全部");
        } else {
            titleView.setText(item.title);
        }

        if (position == this.selectedPosition) {
            titleView.setTextColor(this.activity.getResources().getColor(R.color.default_blue));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        } else {
            titleView.setTextColor(this.activity.getResources().getColor(R.color.list_item_text));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        }

        // A new listener is made on every bind, so a recycled view never keeps the item of the row
        // it showed before.
        itemLayout.setOnClickListener(new CityItemClickListener3(this, item));
        return view;
    }
}
