/*
 * Receives the all-positions response on the handler's thread and switches the position screen
 * between the content layout and the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.AllPositionResp;
import dy.dz.SelectLuckyMoneyPositionActivity;

public final class PositionHandler2 extends Handler{

	final SelectLuckyMoneyPositionActivity activity;
	public PositionHandler2(SelectLuckyMoneyPositionActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		AllPositionResp resp = (AllPositionResp) msg.obj;
		// A null response, missing data, a missing list or an empty list shows the content layout
		// and hides the list, then returns without passing anything to the activity.
		if (resp == null || resp.data == null || resp.data.list == null || resp.data.list.size() <= 0) {
			SelectLuckyMoneyPositionActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			SelectLuckyMoneyPositionActivity.getListView(activity).setVisibility(View.GONE);
			SelectLuckyMoneyPositionActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			return;
		}
		SelectLuckyMoneyPositionActivity.getListView(activity).setVisibility(View.VISIBLE);
		SelectLuckyMoneyPositionActivity.getContentLayout(activity).setVisibility(View.GONE);
		// Only a non-empty list reaches setPositions, and the list is made visible before that
		// call.
		SelectLuckyMoneyPositionActivity.setPositions(activity,resp);
	}
}
