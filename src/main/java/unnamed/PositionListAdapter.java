/*
 * Binds PositionListItem rows into recycled row views for a JobListActivity. Each row shows its
 * title and gets a text colour chosen by comparing its position with selectedPosition. It also
 * gets a PositionListClickListener holding this adapter and the item. The listener reaches the
 * activity through the adapter's activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.PositionListItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PositionListAdapter extends ArrayAdapter<PositionListItem> {
    /**
     * Starts at -1, which no row position can equal because positions start at 0.
     */
    private int selectedPosition;
    int itemLayoutId;
    LayoutInflater inflater;
    final JobListActivity activity;
    
    public PositionListAdapter(final JobListActivity activity
    		, Context context, List<PositionListItem> items) {
        super(context, 2131493435, items);
        this.activity = activity;
        selectedPosition = -1;
        itemLayoutId = 2131493435;
        inflater = activity.getLayoutInflater();
    }

    /**
     * A new row is inflated only when no recycled view is passed in. setOnClickListener then
     * replaces the listener left on a recycled row from its earlier position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final PositionListItem item = getItem(position);

        if (convertView == null)
            convertView = inflater.inflate(itemLayoutId, parent, false);

        TextView titleText = ViewHolder.get(convertView, R.id.job_list_item_title);
        RelativeLayout bg = ViewHolder.get(convertView, R.id.area_list_background);

        titleText.setText(item.title);

        if(position == this.selectedPosition){
            bg.setBackgroundColor(activity.getResources().getColor(2131100158));
            titleText.setTextColor(activity.getResources().getColor(2131099854));
        }else{
        	titleText.setTextColor(activity.getResources().getColor(2131100074));
            bg.setBackgroundColor(activity.getResources().getColor(2131100158));
        }
        bg.setOnClickListener(new PositionListClickListener(this, item));

        return convertView;
    }

}
