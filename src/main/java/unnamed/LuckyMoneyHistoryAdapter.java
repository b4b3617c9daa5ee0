/*
 * Binds MessageListItem rows for the history list. A row with no id is the paging placeholder: it
 * asks the activity to fetchData and shows the loading layout. Every other row shows its title,
 * content and ext, and opens the message detail on click through
 * LuckyMoneyHistoryItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzLuckyMoneyHistoryActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class LuckyMoneyHistoryAdapter extends ArrayAdapter<MessageListItem>
{

	int itemLayoutRes;
	LayoutInflater inflater;
	final DzLuckyMoneyHistoryActivity activity;

	public LuckyMoneyHistoryAdapter(DzLuckyMoneyHistoryActivity dzLuckyMoneyHistoryActivity,
			Context context, List list)
	{
		// The layout id is kept in itemLayoutRes as well, since getView inflates rows itself.
		super(context, 2131493357, list);
		itemLayoutRes = 2131493357;
		
		activity = dzLuckyMoneyHistoryActivity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int i, View view, ViewGroup parent)
	{
		MessageListItem item = getItem(i);
        if (view == null) {
            view = inflater.inflate(this.itemLayoutRes, parent, false);
        }
        TextView tv_title = (TextView) ViewHolder.get(view, 2131298665);
        TextView tv_content = (TextView) ViewHolder.get(view, 2131298642);
        TextView tv_ext = (TextView) ViewHolder.get(view, 2131298356);
        ViewHolder.get(view, 2131298462);
         
        // An item without an id is the "load more" placeholder row
        if (item.id == null) {
            DzLuckyMoneyHistoryActivity.fetchData(activity);
            // Clearing the listener matters because the view may be recycled from a real row whose
            // listener would still open that old message.
            view.setOnClickListener(null);
            view.findViewById(2131297261).setVisibility(View.GONE);
            view.findViewById(2131297174).setVisibility(View.VISIBLE);
            return view;
        } else {
            view.findViewById(2131297261).setVisibility(View.VISIBLE);
            view.findViewById(2131297174).setVisibility(View.GONE);
            tv_title.setText(item.title);
            tv_content.setText(item.content);
            tv_ext.setText(item.ext);
            // A new listener is attached on each bind so the click always carries this row's item,
            // even on a recycled view.
            view.setOnClickListener(new LuckyMoneyHistoryItemClickListener(this, item));
            return view;
        }
        
	}
}
