/*
 * Receives the district list for IntentAreaActivity and stores the response on the activity. Only
 * when success is 1 and the list is non-empty does it build an AreaListAdapter over it for the
 * area grid; otherwise the grid keeps its current adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressResp;
import dy.job.IntentAreaActivity;

public final class AreaAddressHandler extends Handler {
	public AreaAddressHandler(IntentAreaActivity activity) {
        this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		IntentAreaActivity.setResponse(activity, (AddressResp) msg.obj);
        if (IntentAreaActivity.getResponse(activity).success == 1) {
            if (IntentAreaActivity.getResponse(activity).list != null && IntentAreaActivity.getResponse(activity).list.size() > 0) {
            	IntentAreaActivity.setAreaAdapter(activity, new AreaListAdapter(activity, activity, IntentAreaActivity.getResponse(activity).list));
                IntentAreaActivity.getAreaGridView(activity).setAdapter(IntentAreaActivity.getAreaAdapter(activity));
            }
        }
	}

    final IntentAreaActivity activity;
}
