/*
 * Reacts to a province tap by storing its id and name on the activity and posting a "city" address
 * request with that id through the shared controller. The reply is delivered as an AddressResp to
 * the activity's language handler.
 */
package unnamed;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInitActivity;

public final class AddressPickClick  implements AddressItemClickEvent{
	final InputPersonalInitActivity activity;
	public AddressPickClick( InputPersonalInitActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void eventType(AddressItemBean info) {
		InputPersonalInitActivity.setProvinceId(activity, info.province_id);
		InputPersonalInitActivity.setProvince(activity, info.title);
		// The shared request map is overwritten in place, so type and id replace whatever an
		// earlier request left there.
		activity.map.put("type", "city");
		activity.map.put("id", InputPersonalInitActivity.getProvinceId(activity));
		CommonController.getInstance().post("http://api.jobapp.example/User/getAddress", activity.map,activity , InputPersonalInitActivity.getLanguageHandler(activity),AddressResp.class);
	}
	

}
