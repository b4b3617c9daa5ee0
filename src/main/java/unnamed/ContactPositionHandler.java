/*
 * Fills the add-contact screen's position list from a ContactPositionResp. On success 1 the list
 * is replaced by an empty one, and each entry becomes a type-0 CategoryItemBean whose id is its
 * index as text. Otherwise the reply's error text is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CategoryItemBean;
import dy.bean.ContactPositionResp;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

/**
 * 加载联系人职位列表
 * 
 * 
 */
public final class ContactPositionHandler extends Handler {

	final AddContactActivity activity;

	public ContactPositionHandler(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		ContactPositionResp obj = (ContactPositionResp) msg.obj;
		if (obj.success == 1) {
			// Replacing the list first keeps entries from piling up if the reply arrives more than
			// once; with two titles the ids become "0" and "1".
			AddContactActivity.setPositionList(activity, new ArrayList<CategoryItemBean>());
			for (int i = 0; i < obj.list.size(); i++) {
				AddContactActivity.getPositionList(activity).add(
						new CategoryItemBean(0, String.valueOf(i),
								obj.list.get(i).title));
			}
		} else {
			MentionUtil.showToast(activity, obj.error);
		}
	}
}
