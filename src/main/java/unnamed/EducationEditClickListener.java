/*
 * Opens ProjectDetailActivity to edit one education entry when its row is clicked.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.EducationListItem;
import dy.job.ProjectDetailActivity;

final class EducationEditClickListener implements View.OnClickListener{

	final ProjectListAdapter adapter;
	final EducationListItem item;
	
	EducationEditClickListener( ProjectListAdapter adapter,EducationListItem item){
		this.adapter =adapter;
		this.item = item;
	}
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.activity,ProjectDetailActivity.class);
		Bundle bundle = new Bundle();
		// The item travels serialized inside a Bundle under educationlistItem, and that bundle
		// under the extra named bundle. Request code 20 differs from the 50 used by
		// ProjectOpenClickListener.
		bundle.putSerializable("educationlistItem", item);
		intent.putExtra("bundle", bundle);
		adapter.activity.startActivityForResult(intent, 20);
	}

}
