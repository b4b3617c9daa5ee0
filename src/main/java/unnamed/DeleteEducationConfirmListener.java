/*
 * Runs when the delete dialog from EducationItemLongClickListener is confirmed. It records the
 * long-pressed row's position on the list activity and posts that entry's education_id to the
 * delete endpoint. It then dismisses the dialog and routes the reply to the activity's reload
 * handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.EducationListActivity;

import java.util.LinkedHashMap;

final class DeleteEducationConfirmListener implements
		View.OnClickListener {
	final EducationItemLongClickListener owner;

	DeleteEducationConfirmListener(EducationItemLongClickListener owner) {
		this.owner = owner;
	}

	// deletes the long-pressed entry once the dialog is confirmed
	public final void onClick(View view) {
		// Stored before the request is sent, so that a reply handler reading the selected index,
		// as EducationDeleteHandler does, removes this row.
		EducationListActivity.setSelectedIndex(owner.adapter.activity,
				owner.position);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("education_id", owner.item.education_id);
		CommonController.getInstance().post(
				"https://api.jobs.example/User/delEducationExperience",
				params, owner.adapter.activity,
				EducationListActivity.getReloadHandler(owner.adapter.activity),
				BaseBean.class);

		// 消掉dialog
		owner.adapter.activity.myDialog.dismiss();
	}
}
