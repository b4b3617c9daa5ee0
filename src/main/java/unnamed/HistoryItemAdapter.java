/*
 * Adapter for the history list. Each row shows a title, a line giving the recommendation count in
 * pink, and a salary text. Tapping the row's content block opens ChanceListActivity for that
 * entry. An item with a null id is drawn as a loading row, and drawing it calls
 * HistoryActivity.loadHistoryPage.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.HistoryItem;
import dy.job.HistoryActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class HistoryItemAdapter extends ArrayAdapter<HistoryItem> {
	final HistoryActivity activity;
	int layoutId = R.layout.list_help_history_item;
	LayoutInflater inflater;

	public HistoryItemAdapter(HistoryActivity context, Context c,
			List<HistoryItem> objects) {
		super(c, R.layout.list_help_history_item, objects);
		activity = context;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryItem historyItem = getItem(position);
		View view;

		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}
		
		final TextView titleText = ViewHolder.get(view, R.id.list_help_history_item_first);
		final TextView subtitleText = ViewHolder.get(view, R.id.list_help_history_item_second);
		final TextView moneyText = ViewHolder.get(view, R.id.list_help_history_item_third);
		final RelativeLayout clickLayout = ViewHolder.get(view, R.id.help_list_clicked_layout);
		
		if (historyItem.id != null) {
			view.findViewById(R.id.help_list_clicked_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.help_list_loading_layout).setVisibility(View.GONE);
		} else { 
			// This runs each time the null-id row is drawn, so every redraw of that row, including
			// after scrolling back to it, calls loadHistoryPage again.
			HistoryActivity.loadHistoryPage(activity);
			view.findViewById(R.id.help_list_clicked_layout).setVisibility(View.GONE);
			view.findViewById(R.id.help_list_loading_layout).setVisibility(View.VISIBLE);
		}
		
		// num is inserted into HTML that Html.fromHtml renders, so a num of 3 shows as a pink 3
		// between the two plain text parts.
		String subTitle = "已收到  <font color=\"#FC3863\">"
				+ historyItem.num + "  </font>"
				+ "<font color=\"#a9a9a9\">个职位推荐";
		titleText.setText(historyItem.title);
		subtitleText.setText(Html.fromHtml(subTitle));
		
		// Collapses a doubled unit suffix, so "3000元/月元/月" becomes "3000元/月". The shortened text
		// is written back into the item, so later redraws skip the replace.
		if (historyItem.money_title.contains("元/月元/月")) {
			historyItem.money_title = historyItem.money_title.replace("元/月元/月", "元/月");
		}
		
		moneyText.setText(historyItem.money_title);
		// The listener sits on clickLayout and not the whole row, so a null-id row, whose
		// clickLayout is hidden, cannot be tapped.
		clickLayout.setOnClickListener(new HistoryItemClickListener(this, historyItem));

		return view;
	}

}
