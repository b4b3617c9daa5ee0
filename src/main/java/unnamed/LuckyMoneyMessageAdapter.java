/*
 * Binds MessageListItem rows for the message list. A row with no id acts as the paging placeholder
 * and calls fetchData. Other rows get their title, content and ext, a logo loaded through the
 * activity's image loader and display options, and a click listener that opens the message detail
 * screen with the row's id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzLuckyMoneyMessageActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class LuckyMoneyMessageAdapter extends ArrayAdapter<MessageListItem>
{
	int itemLayoutRes;
	LayoutInflater inflater;
	final DzLuckyMoneyMessageActivity activity;

	public LuckyMoneyMessageAdapter(DzLuckyMoneyMessageActivity dzLuckyMoneyMessageActivity,
			Context context, List list)
	{
		// The same layout id is stored in itemLayoutRes for the inflation done in getView.
		super(context, 2131493358, list);
		itemLayoutRes = 2131493358;
		
		activity = dzLuckyMoneyMessageActivity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public final View getView(int i, View view, ViewGroup parent)
	{
		MessageListItem item = getItem(i);
         if (view == null) {
             view = inflater.inflate(itemLayoutRes, parent, false);
         }
         TextView tv_title = (TextView) ViewHolder.get(view, 2131298665);
        TextView tv_content = (TextView) ViewHolder.get(view, 2131298642);
        TextView tv_ext = (TextView) ViewHolder.get(view, 2131298356);
        CircleImageView iv_logo = (CircleImageView) ViewHolder.get(view, 2131297011);
         
        // An item without an id is the "load more" placeholder row
        if (item.id == null) {
            // fetchData runs each time the placeholder row is bound, so it may be called again if
            // the row is redrawn.
            DzLuckyMoneyMessageActivity.fetchData(activity);
            view.findViewById(2131297261).setVisibility(View.GONE);
            view.findViewById(2131297174).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(2131297261).setVisibility(View.VISIBLE);
            view.findViewById(2131297174).setVisibility(View.GONE);
            tv_title.setText(item.title);
            tv_content.setText(item.content);
            tv_ext.setText(item.ext);
            DzLuckyMoneyMessageActivity.getImageLoader(activity).displayImage(item.logo, iv_logo, DzLuckyMoneyMessageActivity.getDisplayOptions(activity));
            // A fresh listener on each bind keeps a recycled view pointing at its current item.
            view.setOnClickListener(new LuckyMoneyMessageItemClickListener(this, item));
        }
         return view;
	}

}
