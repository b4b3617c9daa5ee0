package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

/**
 * Handles the address-list response. On success it rebuilds the list from b with a field-by-field
 * copy of each item. Otherwise it shows the response's error text.
 */
public final class AddressResponseHandler extends Handler {

	final PersonalIntensionActivity activity;

	public AddressResponseHandler(PersonalIntensionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The response is stored first, and everything below reads it back through a.
		PersonalIntensionActivity.a(activity, (AddressResp) msg.obj);
		if (PersonalIntensionActivity.a(activity).success == 1) {
			int i;
			// The list is created on first use and cleared after that, so a repeated response
			// replaces the entries rather than appending to them.
			if (PersonalIntensionActivity.b(activity) == null) {
				PersonalIntensionActivity.a(activity, new ArrayList());
			} else {
				PersonalIntensionActivity.b(activity).clear();
			}
			for (i = 0; i < PersonalIntensionActivity.a(activity).list
					.size(); i++) {
				// Each entry is copied into a new AddressItemBean, so later edits to the list
				// leave the response's own objects unchanged.
				AddressItemBean addressItemBean = new AddressItemBean();
				addressItemBean.province_id = PersonalIntensionActivity.a(activity).list
						.get(i).province_id;
				addressItemBean.country_id = PersonalIntensionActivity.a(activity).list
						.get(i).country_id;
				addressItemBean.title = PersonalIntensionActivity.a(activity).list
						.get(i).title;
				addressItemBean.is_show = PersonalIntensionActivity.a(activity).list
						.get(i).is_show;
				addressItemBean.order_index = PersonalIntensionActivity.a(activity).list
						.get(i).order_index;
				addressItemBean.status = PersonalIntensionActivity.a(activity).list
						.get(i).status;
				addressItemBean.addtime = PersonalIntensionActivity.a(activity).list
						.get(i).addtime;
				addressItemBean.is_list = PersonalIntensionActivity.a(activity).list
						.get(i).is_list;
				PersonalIntensionActivity.b(activity)
						.add(addressItemBean);
			}
		} else {
			MentionUtil
					.showToast(
							activity,
							PersonalIntensionActivity.a(activity).error);
		}
	}
}
