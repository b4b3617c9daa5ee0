package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageDetailListResp;
import dy.dz.DzLuckyMoneyMessageDetailActivity;

/**
 * Shows the message detail list, or the empty view, depending on the response.
 */
public final class LuckyMoneyMessageDetailHandler extends Handler
{
	final DzLuckyMoneyMessageDetailActivity activity;

	public LuckyMoneyMessageDetailHandler(DzLuckyMoneyMessageDetailActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		// Stored first, so the activity keeps the response even when it failed or is empty.
		DzLuckyMoneyMessageDetailActivity.setResponse(activity, (MessageDetailListResp) message.obj);
		// A failure and an empty or null list end the same way. The list is hidden and the empty
		// view is shown. The empty view is shown only in those two cases.
		if (DzLuckyMoneyMessageDetailActivity.getResponse(activity).success == 1)
		{
			if (DzLuckyMoneyMessageDetailActivity.getResponse(activity).list != null
                    && DzLuckyMoneyMessageDetailActivity.getResponse(activity).list.size() > 0)
			{
				DzLuckyMoneyMessageDetailActivity.getListView(activity).setVisibility(View.VISIBLE);
				DzLuckyMoneyMessageDetailActivity.handleResponse(activity, DzLuckyMoneyMessageDetailActivity.getResponse(activity));
			} else
			{
				DzLuckyMoneyMessageDetailActivity.getListView(activity).setVisibility(View.GONE);
				DzLuckyMoneyMessageDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else
		{
			DzLuckyMoneyMessageDetailActivity.getListView(activity).setVisibility(View.GONE);
			DzLuckyMoneyMessageDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
