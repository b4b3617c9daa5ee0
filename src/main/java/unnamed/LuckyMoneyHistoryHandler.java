/*
 * Receives a fetched MessageListResp in message.obj, stores it on the history activity, and
 * decides whether the list or the empty layout is shown. Only a response with success equal to 1
 * and at least one item reaches handleResponse.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.dz.DzLuckyMoneyHistoryActivity;

public final class LuckyMoneyHistoryHandler extends Handler
{

	final DzLuckyMoneyHistoryActivity activity;

	public LuckyMoneyHistoryHandler(DzLuckyMoneyHistoryActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		// The response is stored before any check, so the activity keeps the latest reply even
		// when it is a failure.
		DzLuckyMoneyHistoryActivity.setResponse(activity, (MessageListResp) message.obj);
		// A failure and an empty or null list end the same way. The list is hidden and the empty
		// view is shown.
		if (DzLuckyMoneyHistoryActivity.getResponse(activity).success == 1)
		{
			// The null test comes first, so size is never called on a null list.
			if (DzLuckyMoneyHistoryActivity.getResponse(activity).list != null
                    && DzLuckyMoneyHistoryActivity.getResponse(activity).list.size() > 0)
			{
				DzLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.VISIBLE);
				DzLuckyMoneyHistoryActivity.handleResponse(activity, DzLuckyMoneyHistoryActivity.getResponse(activity));
			} else
			{
				DzLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.GONE);
				DzLuckyMoneyHistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else
		{
			DzLuckyMoneyHistoryActivity.getListView(activity).setVisibility(View.GONE);
			DzLuckyMoneyHistoryActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
