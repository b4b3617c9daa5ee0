/*
 * Click listener that posts the viewed person's user id to the call-phone endpoint. The reply is
 * parsed as a CallPhoneResp and delivered to the activity's scroll handler.
 */
package unnamed;

import android.view.View;

import dy.bean.CallPhoneResp;
import dy.controller.CommonController;
import dy.dz.DzPersonInfoActivity;

import java.util.LinkedHashMap;

public final class DzPersonInfoCallPhoneListener implements View.OnClickListener {

	final DzPersonInfoActivity activity;

	public DzPersonInfoCallPhoneListener(DzPersonInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View viewClick) {
		// The map holds only user_id, read through the activity's static accessor; LinkedHashMap
		// keeps the parameters in insertion order.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("user_id", DzPersonInfoActivity.getUserId(activity));
		CommonController.getInstance().post("http://api.recruit.example/FastRecruit/callphone", map, activity, DzPersonInfoActivity.getScrollHandler(activity), CallPhoneResp.class);
	}
}
