/*
 * Adapter for the industry filter list, built like the city adapter. Rows inflate from
 * item_filter_group and children come from ViewHolder. Each bind sets the title, picks colors by
 * selected position and attaches a new IndustryItemClickListener3 for that row's item. Unlike the
 * city list, every row including the first shows its own title, and the click goes on the whole
 * row view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.DzIndustryItem;
import dy.dz.RelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class IndustryListAdapter2 extends ArrayAdapter<DzIndustryItem> {
    int layoutResId = R.layout.item_filter_group;
    LayoutInflater inflater;
    final RelevanceStoreActivity activity;
    /**
     * Starts at -1, a value no row position matches, so only the normal text color is used while
     * it stays there.
     */
    private int selectedPosition = -1;

    public IndustryListAdapter2(RelevanceStoreActivity activity, Context context, List list) {
        super(context, R.layout.item_filter_group, list);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        DzIndustryItem item = this.getItem(position);
        if (view == null) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        }

        TextView titleView = (TextView) ViewHolder.get(view, R.id.title_text);
        RelativeLayout itemLayout = (RelativeLayout) ViewHolder.get(view, R.id.item_layout);
        titleView.setText(item.title);
        if (position == this.selectedPosition) {
            titleView.setTextColor(this.activity.getResources().getColor(R.color.default_blue));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        } else {
            titleView.setTextColor(this.activity.getResources().getColor(R.color.list_item_text));
            itemLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.white));
        }

        view.setOnClickListener(new IndustryItemClickListener3(this, item));
        return view;
    }
}
