/*
 * Receives an address response on the handler's thread, stores it on the given activity, and on
 * success rebuilds the activity's address item list by copying each entry into a fresh
 * AddressItemBean. On failure it shows the response's error text as a toast instead. msg.obj must
 * hold an AddressResp, since it is cast before anything else runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class AddressResponseHandler extends Handler {

	final PersonalIntensionActivity activity;

	public AddressResponseHandler(PersonalIntensionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The response is stored first and then re-read through the getter, so every later step
		// works on this message's data.
		PersonalIntensionActivity.setAddressResp(activity, (AddressResp) msg.obj);
		if (PersonalIntensionActivity.getAddressResp(activity).success == 1) {
			int i;
			// The list is created once and then cleared and refilled on later messages, so the
			// existing list object is reused rather than replaced.
			if (PersonalIntensionActivity.getAddressItems(activity) == null) {
				PersonalIntensionActivity.setAddressItems(activity, new ArrayList());
			} else {
				PersonalIntensionActivity.getAddressItems(activity).clear();
			}
			for (i = 0; i < PersonalIntensionActivity.getAddressResp(activity).list
					.size(); i++) {
				// Each bean copies eight fields one at a time; a new field on the response entries
				// is not carried over unless a matching line is added here.
				AddressItemBean addressItemBean = new AddressItemBean();
				addressItemBean.province_id = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).province_id;
				addressItemBean.country_id = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).country_id;
				addressItemBean.title = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).title;
				addressItemBean.is_show = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).is_show;
				addressItemBean.order_index = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).order_index;
				addressItemBean.status = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).status;
				addressItemBean.addtime = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).addtime;
				addressItemBean.is_list = PersonalIntensionActivity.getAddressResp(activity).list
						.get(i).is_list;
				PersonalIntensionActivity.getAddressItems(activity)
						.add(addressItemBean);
			}
		} else {
			MentionUtil
					.showToast(
							activity,
							PersonalIntensionActivity.getAddressResp(activity).error);
		}
	}
}
