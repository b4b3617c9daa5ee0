/*
 * Opens DzLuckyMoneyMessageDetailActivity for one history row and passes that row's id as the
 * "message_id" extra; the activity is reached through the adapter that created this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MessageListItem;
import dy.dz.DzLuckyMoneyMessageDetailActivity;

final class LuckyMoneyHistoryItemClickListener implements View.OnClickListener
{

	final LuckyMoneyHistoryAdapter adapter;
	final MessageListItem item;

	LuckyMoneyHistoryItemClickListener(LuckyMoneyHistoryAdapter adapter, MessageListItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(adapter.activity, DzLuckyMoneyMessageDetailActivity.class);
		intent.putExtra("message_id", item.id);
		adapter.activity.startActivity(intent);
	}
}
