/*
 * Receives the province list response on the main thread, keeps it on the activity, and rebuilds
 * the activity's address item list from it with one new item per entry. The list object is created
 * on first use, then cleared and refilled on later loads, so anything holding a reference to it
 * sees the new contents. A response whose success is not 1 only shows its error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInitActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class AddressListHandler  extends Handler{
	final InputPersonalInitActivity activity;
	public AddressListHandler( InputPersonalInitActivity activity) {
		this.activity= activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Stored before the success check, so the activity keeps the latest response even when it
		// reports failure.
		InputPersonalInitActivity.setProvinceResp(activity, (AddressResp) msg.obj);
		if (InputPersonalInitActivity.getProvinceResp(activity).success == 1) {
			// Reusing the list keeps existing references valid; clearing it first stops entries
			// piling up across repeated loads.
			if (InputPersonalInitActivity.getAddressItems(activity) == null) {
				InputPersonalInitActivity.setAddressItems(activity, new ArrayList<AddressItemBean>());
			} else {
				InputPersonalInitActivity.getAddressItems(activity).clear();
			}
			for (int i = 0; i < InputPersonalInitActivity.getProvinceResp(activity).list.size(); i++) {
				// Copies province-level fields only; city_id and is_hot are not copied for
				// provinces.
				AddressItemBean info = new AddressItemBean();
				info.province_id = InputPersonalInitActivity.getProvinceResp(activity).list
						.get(i).province_id;
				info.country_id = InputPersonalInitActivity.getProvinceResp(activity).list
						.get(i).country_id;
				info.title = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).title;
				info.is_show = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).is_show;
				info.order_index = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).order_index;
				info.status = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).status;
				info.addtime = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).addtime;
				info.is_list = InputPersonalInitActivity.getProvinceResp(activity).list.get(i).is_list;
				InputPersonalInitActivity.getAddressItems(activity).add(info);
			}
		} else {
			MentionUtil.showToast(activity, InputPersonalInitActivity.getProvinceResp(activity).error);
		}
	}

}
