/*
 * Handles the city list reply for the chosen province. On success it slides the province list out
 * and the city list in over 500 ms, copies each returned entry into a fresh item list, and gives
 * the city list a new adapter whose taps go to AddressItemSelectClick. On failure it only shows
 * the error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInitActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class AddressResultHandler  extends Handler{
	final InputPersonalInitActivity activity;
	public AddressResultHandler(InputPersonalInitActivity activity) {
		this.activity =activity;
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		AddressResp resp = (AddressResp) msg.obj;
		if (resp.success == 1) {
			InputPersonalInitActivity.getAnimationController(activity).slideOut(InputPersonalInitActivity.getProvinceList(activity), 500, 0);
			InputPersonalInitActivity.getAnimationController(activity).slideIn(InputPersonalInitActivity.getCityList(activity), 500, 0);
			// A new list per reply, so the adapter built below never shares items with an earlier
			// one.
			List<AddressItemBean> tmps = new ArrayList<AddressItemBean>();
			for (int i = 0; i < resp.list.size(); i++) {
				AddressItemBean info = new AddressItemBean();
				info.city_id = resp.list.get(i).city_id;
				info.is_hot = resp.list.get(i).is_hot;
				info.province_id = resp.list.get(i).province_id;
				info.country_id = resp.list.get(i).country_id;
				info.title = resp.list.get(i).title;
				info.is_show = resp.list.get(i).is_show;
				info.order_index = resp.list.get(i).order_index;
				info.status = resp.list.get(i).status;
				info.addtime = resp.list.get(i).addtime;
				info.is_list = resp.list.get(i).is_list;
				tmps.add(info);
			}
			// Passing this handler lets the city click reach the activity through it.
			AddressAdapter adapter = new AddressAdapter( activity , tmps,new AddressItemSelectClick(this));
			InputPersonalInitActivity.getCityList(activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
	
}
