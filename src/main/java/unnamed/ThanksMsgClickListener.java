/*
 * Posts a thanks request, without a progress dialog, for the hb_id the success activity was
 * started with. ThanksMsgHandler receives the reply through the activity's thanks handler and
 * opens the chat. If the extra is missing, getStringExtra returns null and null goes into the map
 * as hb_id.
 */
package unnamed;

import android.view.View;

import dy.bean.ThanksMsgResp;
import dy.controller.CommonController;
import dy.job.GrabLuckyMoneySuccessActivity;

import java.util.LinkedHashMap;

public final class ThanksMsgClickListener implements View.OnClickListener {
	final GrabLuckyMoneySuccessActivity activity;

	public ThanksMsgClickListener(final GrabLuckyMoneySuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		map.put("hb_id", activity.getIntent().getStringExtra("hb_id"));
		CommonController.getInstance()
				.postNoProgressDialog("http://api.recruit.example/FastRecruit/thanksMsg", map, activity,
				GrabLuckyMoneySuccessActivity.getThanksHandler(activity), ThanksMsgResp.class);
	}
}
