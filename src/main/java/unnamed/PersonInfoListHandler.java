/*
 * Handles the education list response, storing it on the activity first. On success it shows the
 * list, hides the empty layout and lets the activity rebuild the rows. On failure it installs a
 * new adapter with one placeholder item whose education_id is null, so the adapter renders its
 * no-id row. It also removes the footer view if one was added.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EducationListItem;
import dy.bean.EducationListResp;
import dy.job.PersonInfoListActivity;

import java.util.ArrayList;
import java.util.List;

public final class PersonInfoListHandler extends Handler {
	final PersonInfoListActivity activity;

	public PersonInfoListHandler(PersonInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		EducationListResp educationListResp = (EducationListResp) msg.obj;
		// The response is stored before branching; EducationDeleteHandler2 later removes entries
		// from this stored response's list.
		PersonInfoListActivity.setListResp(activity, educationListResp);
		if (PersonInfoListActivity.getListResp(this.activity).success == 1) {
			PersonInfoListActivity.getListView(this.activity).setVisibility(View.VISIBLE);
			PersonInfoListActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
			PersonInfoListActivity.refreshList(this.activity);
		} else {
			List<EducationListItem> items = new ArrayList<EducationListItem>();
			EducationListItem itemBean = new EducationListItem();
			itemBean.education_id = null;
			items.add(itemBean);
			PersonInfoListActivity.setAdapter(this.activity, new EducationListAdapter2(this.activity,
					this.activity, items));
			PersonInfoListActivity.getListView(this.activity).setAdapter(PersonInfoListActivity.getAdapter(this.activity));
			if (PersonInfoListActivity.isFooterAdded(this.activity)) {
				PersonInfoListActivity.resetFooterAdded(this.activity);
				PersonInfoListActivity.getListView(this.activity).removeFooterView(
						PersonInfoListActivity.getFooterView(this.activity));
			}
		}
	}
}
