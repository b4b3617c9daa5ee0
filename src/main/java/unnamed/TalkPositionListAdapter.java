/*
 * Renders PositionItem rows for SelectTalkPositionActivity from the adapter_position_select
 * layout, reusing recycled views. Each row is either a placeholder or a position. A position shows
 * its title, relate_merchant_count as the subtitle and base_treatment in the price slot. Only real
 * positions get a TalkPositionClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.PositionItem;
import dy.dz.SelectTalkPositionActivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * ArrayAdapter for PositionItem in SelectTalkPositionActivity
 */
public final class TalkPositionListAdapter extends ArrayAdapter<PositionItem> {

    public TalkPositionListAdapter(SelectTalkPositionActivity activity,
                                   Context context, List<PositionItem> results) {
        super(context, R.layout.adapter_position_select, results);

        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    int layoutId = R.layout.adapter_position_select;
    final SelectTalkPositionActivity activity;
    LayoutInflater inflater;

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PositionItem item = this.getItem(position);

        if (view == null) {
            // A row is inflated only when no recycled view is offered; attachToRoot false leaves
            // adding the row to the ListView.
            view = inflater.inflate(layoutId, parent, false);
        }

        TextView title = (TextView) ViewHolder.get(view, R.id.select_item_title);
        TextView subtitle = (TextView) ViewHolder.get(view, R.id.select_item_subtitle);
        TextView price = (TextView) ViewHolder.get(view, R.id.select_item_price);
        ImageView icon = (ImageView) ViewHolder.get(view, R.id.select_item_icon);
        ImageView nullIcon = (ImageView) ViewHolder.get(view, R.id.select_null_icon);

        // A row whose job_id is null is a placeholder. It shows the null container, notifies the
        // activity, and has any click listener from a previous bind cleared.
        if (item.job_id == null) {
            // onNullJobItem runs on every bind of a placeholder row, so scrolling that row back
            // into view calls it again.
            SelectTalkPositionActivity.onNullJobItem(activity);

            view.findViewById(R.id.position_item_container).setVisibility(View.GONE);
            view.findViewById(R.id.position_null_container).setVisibility(View.VISIBLE);
            view.setOnClickListener(null);
        } else {
            // Both containers are set in each branch because a recycled view may come from the
            // other kind of row.
            view.findViewById(R.id.position_item_container).setVisibility(View.VISIBLE);
            view.findViewById(R.id.position_null_container).setVisibility(View.GONE);

            title.setText(item.title);
            subtitle.setText(item.relate_merchant_count);
            price.setText(item.base_treatment);

            // For every real position the select icon is hidden and select_null_icon is shown;
            // neither depends on the item.
            icon.setVisibility(View.GONE);
            nullIcon.setVisibility(View.VISIBLE);

            // Rebinding replaces the listener, so a recycled row acts on its current item.
            view.setOnClickListener(new TalkPositionClickListener(this, item));
        }

        return view;
    }

}
