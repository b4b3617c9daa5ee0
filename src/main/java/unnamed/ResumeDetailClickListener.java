/*
 * Opens the resume detail screen for one favorites row, but only when the row's is_click is "1";
 * otherwise the click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.ResumePreviewListItem;
import dy.dz.FavoriteListActtivity;
import dy.dz.InterviewResumeStoreActivity;

final class ResumeDetailClickListener implements android.view.View.OnClickListener {

	final ResumePreviewAdapter adapter;
	final ResumePreviewListItem item;
	final int position;
	ResumeDetailClickListener(ResumePreviewAdapter resumePreviewAdapter, ResumePreviewListItem data, int pos){
		adapter = resumePreviewAdapter;
		item = data;
		position = pos;
	}
	
	@Override
	public final void onClick(View v) {
		if("1".equals(item.is_click)){
			// The row position is stored in the activity first and then read back as the
			// positionid extra. It is sent alongside the user id, the resume id and a fixed link
			// type of resume.
			FavoriteListActtivity.setTotalCount(adapter.activity, position);
			Intent intent = new Intent(adapter.activity, InterviewResumeStoreActivity.class);
			intent.putExtra("positionid", FavoriteListActtivity.getTotalCount(adapter.activity));
			intent.putExtra("userId", item.user_id);
			intent.putExtra("resume_id", item.resume_id);
			intent.putExtra("link_type", "resume");
			adapter.activity.startActivity(intent);
		}
	}

}
