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
		activity.resp = (AddressResp) msg.obj;
		if (activity.resp.success == 1) {
			// Reuses the infos list when it exists and clears it first, so each reply replaces the
			// entries rather than appending to them.
			if (activity.infos == null) {
				activity.infos = new ArrayList<AddressItemBean>();
			} else {
				activity.infos.clear();
			}
			// Copies each item field by field into new beans. Unlike AddressResultHandler, city_id
			// and is_hot are not copied here.
			for (int i = 0; i < activity.resp.list.size(); i++) {
				AddressItemBean info = new AddressItemBean();
				info.province_id = activity.resp.list
						.get(i).province_id;
				info.country_id = activity.resp.list
						.get(i).country_id;
				info.title = activity.resp.list.get(i).title;
				info.is_show = activity.resp.list.get(i).is_show;
				info.order_index = activity.resp.list.get(i).order_index;
				info.status = activity.resp.list.get(i).status;
				info.addtime = activity.resp.list.get(i).addtime;
				info.is_list = activity.resp.list.get(i).is_list;
				activity.infos.add(info);
			}
		} else {
			MentionUtil.showToast(activity, activity.resp.error);
		}
	}

}
