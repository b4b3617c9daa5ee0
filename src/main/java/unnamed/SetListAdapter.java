/*
 * Renders each SetList package of SelectSetActivity as a row with a title, a subtitle, a price
 * suffixed with 元 and a selection dot. Each row gets a SetListItemClickListener that updates the
 * activity's selection. Rows reuse recycled views, and child views are looked up through
 * ViewHolder.get.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.SetList;
import dy.dz.SelectSetActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * ArrayAdapter for SetList in SelectSetActivity
 */
public final class SetListAdapter extends ArrayAdapter<SetList> {
    
    public SetListAdapter(SelectSetActivity activity, Context context, List<SetList> results) {
        super(context, R.layout.adapter_set_select, results);
        
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }
    
    int layoutId = R.layout.adapter_set_select;
    final SelectSetActivity activity;
    LayoutInflater inflater;
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SetList item = this.getItem(position);
        
        if (view == null) {
            // A row is inflated only when no recycled view is offered; attachToRoot false leaves
            // adding the row to the ListView.
            view = inflater.inflate(layoutId, parent, false);
        }
        
        TextView title = (TextView) ViewHolder.get(view, R.id.select_item_title);
        TextView subtitle = (TextView) ViewHolder.get(view, R.id.select_item_subtitle);
        TextView price = (TextView) ViewHolder.get(view, R.id.select_item_price);
        ImageView icon = (ImageView) ViewHolder.get(view, R.id.select_item_icon);
        
        title.setText(item.title);
        subtitle.setText(item.subtitle);
        // A price of 30 shows as 30元.
        price.setText(item.price + "元");
        
        if (item.is_select) {
            icon.setImageResource(R.drawable.point_bg_2);
        } else {
            icon.setImageResource(R.drawable.point_bg_1);
        }
        
        // A new listener is set on every bind, so a recycled row always acts on the item it
        // currently shows.
        view.setOnClickListener(new SetListItemClickListener(this, item));
        
        return view;
    }
}
