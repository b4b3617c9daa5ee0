/*
 * Confirms deletion of an education entry. It records the row position on the list activity, then
 * posts the entry's education_id to the delete endpoint, with the activity's detail handler
 * receiving the BaseBean reply. Finally it dismisses the confirmation dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonInfoListActivity;

import java.util.LinkedHashMap;

final class DeleteConfirmClickListener2 implements View.OnClickListener {
	final EducationItemLongClickListener2 itemLongClickListener;

	DeleteConfirmClickListener2(EducationItemLongClickListener2 itemLongClickListener) {
		this.itemLongClickListener = itemLongClickListener;
	}

	@Override
	public final void onClick(View v) {
		// EducationDeleteHandler2 reads this index back to remove the row, so it must be set
		// before the request is sent.
		PersonInfoListActivity.setSelectedIndex(this.itemLongClickListener.adapter.activity,
				this.itemLongClickListener.position);
		LinkedHashMap<String, String> deleteMap = new LinkedHashMap<String, String>();
		deleteMap.put("education_id",
				this.itemLongClickListener.educationListItem.education_id);
		CommonController cc = CommonController.getInstance();
		cc.post("http://api.recruit.example/User/delEducationExperience", deleteMap,
				this.itemLongClickListener.adapter.activity,
				PersonInfoListActivity.getDetailHandler(this.itemLongClickListener.adapter.activity),
				BaseBean.class);
		this.itemLongClickListener.adapter.activity.myDialog
				.dismiss();
	}
}
