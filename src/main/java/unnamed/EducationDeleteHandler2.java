/*
 * Handles the reply to an education delete request on the list screen. On success it shows a
 * toast, removes the entry at the activity's stored selected index and refreshes the adapter. If
 * that empties the list, it installs a new adapter holding one placeholder item and removes the
 * footer view. On failure it only shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.EducationListItem;
import dy.job.PersonInfoListActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class EducationDeleteHandler2 extends Handler {
	final PersonInfoListActivity activity;

	public EducationDeleteHandler2(PersonInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			MentionUtil.showToast(activity, activity.getString(2131689724));
			PersonInfoListActivity.getListResp(activity).list.remove(PersonInfoListActivity.getSelectedIndex(activity));
			PersonInfoListActivity.getAdapter(activity).notifyDataSetChanged();
			// The placeholder's null education_id makes the adapter render its no-id layout, so
			// the list still shows a row.
			if (PersonInfoListActivity.getListResp(activity).list.size() <= 0) {
				List<EducationListItem> items = new ArrayList<EducationListItem>();
				EducationListItem careerListItem = new EducationListItem();
				careerListItem.education_id = null;
				items.add(careerListItem);
				PersonInfoListActivity.setAdapter(activity, new EducationListAdapter2(activity,
						activity, items));
				PersonInfoListActivity.getListView(activity).setAdapter(PersonInfoListActivity.getAdapter(activity));
				// The flag is reset along with the removal, so the footer is removed at most once.
				if (PersonInfoListActivity.isFooterAdded(activity)) {
					PersonInfoListActivity.resetFooterAdded(activity);
					PersonInfoListActivity.getListView(activity).removeFooterView(
							PersonInfoListActivity.getFooterView(activity));
				}

			}
		} else {
			MentionUtil.showToast(activity, activity.getString(2131689723));
		}
	}
}
