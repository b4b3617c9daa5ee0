/*
 * Receives the fair list response on the main thread. When code is 1, it caches the response and
 * then shows the fairs, or shows the empty state if there are none. Any other code makes it toast
 * the server message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PinResp;
import dy.job.PinActivity;
import dy.util.MentionUtil;

public final class PinDataHandler extends Handler {
	final PinActivity activity;

	public PinDataHandler(PinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			PinResp resp = (PinResp) msg.obj;
			if (resp.code == 1) {
				// Every successful response is cached under the key pinresp, including one whose
				// fair_list is empty.
				activity.mCache.put("pinresp", resp, 3600);
				if (resp.data.fair_list != null
						&& resp.data.fair_list.size() > 0) {
					PinActivity.showFairList(activity, resp);
				} else {
					// 显示空表
					PinActivity.getListView(activity).setVisibility(View.GONE);
					PinActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
				}
			} else {
				MentionUtil.showToast(activity, resp.msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
