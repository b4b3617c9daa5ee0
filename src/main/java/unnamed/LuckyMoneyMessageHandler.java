/*
 * Takes the MessageListResp carried in message.obj and saves it on the message activity. It then
 * shows the list and calls handleResponse only when success is 1 and the list holds at least one
 * item.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.dz.DzLuckyMoneyMessageActivity;

public final class LuckyMoneyMessageHandler extends Handler
{

	final DzLuckyMoneyMessageActivity activity;

	public LuckyMoneyMessageHandler(DzLuckyMoneyMessageActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		// Saving comes first, so every message replaces the activity's stored response, whether it
		// succeeded or not.
		DzLuckyMoneyMessageActivity.setResponse(activity, (MessageListResp) message.obj);
		// A failure and an empty or null list end the same way. The list is hidden and the empty
		// view is shown.
		if (DzLuckyMoneyMessageActivity.getResponse(activity).success == 1)
		{
			// The list is tested for null before size, so a missing list and an empty list both
			// take the empty-layout branch without an exception.
			if (DzLuckyMoneyMessageActivity.getResponse(activity).list != null
                    && DzLuckyMoneyMessageActivity.getResponse(activity).list.size() > 0)
			{
				DzLuckyMoneyMessageActivity.getListView(activity).setVisibility(View.VISIBLE);
				DzLuckyMoneyMessageActivity.handleResponse(activity, DzLuckyMoneyMessageActivity.getResponse(activity));
			} else
			{
				DzLuckyMoneyMessageActivity.getListView(activity).setVisibility(View.GONE);
				DzLuckyMoneyMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else
		{
			DzLuckyMoneyMessageActivity.getListView(activity).setVisibility(View.GONE);
			DzLuckyMoneyMessageActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
