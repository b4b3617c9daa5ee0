/*
 * Binds PositionListData rows into recycled row views. Each row shows its title and takes one pair
 * of text and background colour ids when its position equals selectedPosition, and another pair
 * otherwise. Each row also gets a PositionGroupClickListener holding this adapter, the position
 * and the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.PositionListData;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PositionGroupAdapter extends ArrayAdapter<PositionListData> {
    /**
     * Package-private so other code in the package can mark a row; the starting value -1 matches
     * no row.
     */
    int selectedPosition;
    int itemLayoutId;
    LayoutInflater inflater;
    final JobListActivity activity;
    
    public PositionGroupAdapter(final JobListActivity activity
    		, Context context, List<PositionListData> items) {
        super(context, 2131493434, items);
        this.activity = activity;
        selectedPosition = -1;
        itemLayoutId = 2131493434;
        inflater = activity.getLayoutInflater();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final PositionListData item = getItem(position);

        // Recycled rows skip inflation; setOnClickListener below replaces any listener left from
        // the row's earlier position.
        if (convertView == null)
            convertView = inflater.inflate(itemLayoutId, parent, false);

        TextView titleText = ViewHolder.get(convertView, R.id.job_list_item_title);
        RelativeLayout bg = ViewHolder.get(convertView, R.id.area_list_background);

        titleText.setText(item.title);

        // Colours are resolved on every bind, so changing selectedPosition and calling
        // notifyDataSetChanged redraws the highlight.
        if(position == selectedPosition){
            bg.setBackgroundColor(activity.getResources().getColor(2131100158));
            titleText.setTextColor(activity.getResources().getColor(2131099854));
        }else{
        	titleText.setTextColor(activity.getResources().getColor(2131100074));
            bg.setBackgroundColor(activity.getResources().getColor(2131099751));
        }
        
        bg.setOnClickListener(new PositionGroupClickListener(this, position, item));

        return convertView;
    }

}
