/*
 * Builds the rows of the industry filter list on the recruit relevance store screen. Each row
 * shows the industry title and takes highlight colors only when its position equals
 * selectedPosition. Each row also gets a fresh IndustryListAdapter listener bound to its item,
 * which passes the choice back to the activity.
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
import dy.dz.RecruitRelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class IndustryListAdapter extends ArrayAdapter<DzIndustryItem>
{

    /**
     * The context only feeds the ArrayAdapter base. Rows are inflated with the activity's own
     * layout inflater.
     */
    public IndustryListAdapter(RecruitRelevanceStoreActivity activity, Context context, List list)
    {
        super(context, R.layout.item_filter_group, list);
        // A value of -1 matches no position, so every row starts in the default colors.
        selectedPosition = -1;
        itemLayoutId = R.layout.item_filter_group;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        DzIndustryItem item = getItem(position);
        View itemView = convertView;
        // A recycled row view keeps what the previous item set on it, so the title and colors
        // below are set on every call.
        if (convertView == null)
        {
            itemView = inflater.inflate(itemLayoutId, parent, false);
        }
        TextView titleText = (TextView)ViewHolder.get(itemView, R.id.title_text);
        RelativeLayout itemLayout = (RelativeLayout)ViewHolder.get(itemView, R.id.item_layout);
        titleText.setText(item.title);
        // Both branches set the text and background colors, so a recycled row that was highlighted
        // does not keep its highlight.
        if (position == selectedPosition)
        {
            titleText.setTextColor(activity.getResources().getColor(R.color.default_blue));
            itemLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else
        {
            titleText.setTextColor(activity.getResources().getColor(R.color.list_item_text));
            itemLayout.setBackgroundColor(activity.getResources().getColor(R.color.filter_item_bg));
        }
        // A new listener is attached each time a row is bound, so a recycled view always reports
        // the item it currently shows.
        itemLayout.setOnClickListener(new IndustryItemClickListener2(this, item));
        return itemView;
    }

    final RecruitRelevanceStoreActivity activity;
    int itemLayoutId;
    LayoutInflater inflater;
    private int selectedPosition;
}
