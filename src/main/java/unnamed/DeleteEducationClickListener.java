/*
 * Confirm action of the delete dialog opened by EducationLongClickListener. It asks the server to
 * delete one education entry by its education_id, then closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ProjectListActivity;

import java.util.LinkedHashMap;

final class DeleteEducationClickListener implements View.OnClickListener{
	final EducationLongClickListener parent;
	DeleteEducationClickListener(EducationLongClickListener parent){
		this.parent =parent;
	}
	@Override
	public void onClick(View v) {

		// The row position is saved on the activity before posting, so it is already set when the
		// reply is handled.
		ProjectListActivity.setIndex(parent.adapter.activity, parent.position);
		LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
		param.put("education_id", parent.item.education_id);
		// The reply is parsed as BaseBean and delivered to the activity's result handler.
		CommonController.getInstance().post(
				"http://api.jobapp.example/User/delEducationExperience",
				param, parent.adapter.activity, ProjectListActivity.getResultHandler(parent.adapter.activity), BaseBean.class);
		parent.adapter.activity.myDialog.dismiss();

	}
}
