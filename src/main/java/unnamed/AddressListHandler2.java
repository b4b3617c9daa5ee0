/*
 * Handles an address response message. It stores the response on the personal-info activity, then
 * on success rebuilds that activity's address item list by copying each response entry field by
 * field into a fresh AddressItemBean. On failure it only shows the response's error text as a
 * toast. The stored response and the list are shared state on the activity, reached through its
 * static accessors. The list is created on first use and reused after that.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class AddressListHandler2 extends Handler {
	final PersonalInfoActivity activity;

	public AddressListHandler2(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj is cast to AddressResp, so a message that carries any other type throws
		// ClassCastException.
		AddressResp addressResp = (AddressResp) msg.obj;
		PersonalInfoActivity.setAddressResp(this.activity, addressResp);
		if (PersonalInfoActivity.getAddressResp(this.activity).success == 1) {
			// Clearing the list instead of replacing it keeps existing references to it valid
			// while dropping the entries from the previous response.
			if (PersonalInfoActivity.getAddressItems(this.activity) == null)
				PersonalInfoActivity.setAddressItems(this.activity, new ArrayList<AddressItemBean>());
			else
				PersonalInfoActivity.getAddressItems(this.activity).clear();
			for (int i = 0; i < PersonalInfoActivity.getAddressResp(this.activity).list.size(); i++) {
				AddressItemBean addressItemBean = new AddressItemBean();
				addressItemBean.province_id = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).province_id;
				addressItemBean.country_id = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).country_id;
				addressItemBean.title = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).title;
				addressItemBean.is_show = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).is_show;
				addressItemBean.order_index = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).order_index;
				addressItemBean.status = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).status;
				addressItemBean.addtime = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).addtime;
				addressItemBean.is_list = PersonalInfoActivity.getAddressResp(this.activity).list
						.get(i).is_list;
				PersonalInfoActivity.getAddressItems(this.activity).add(addressItemBean);
			}
		} else {
			MentionUtil.showToast(activity, PersonalInfoActivity.getAddressResp(this.activity).error);
		}
	}
}
