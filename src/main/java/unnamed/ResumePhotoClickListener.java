/*
 * Opens JobDetailBigPhotoActivity on the photo tapped in the resume preview, passing all of the
 * resume's photos plus the index this listener was created with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.bean.PreviewResumeInfo;
import dy.dz.DzJobPerviewResumeActivity;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

public final class ResumePhotoClickListener implements
		android.view.View.OnClickListener {

	final DzJobPerviewResumeActivity activity;
	final PreviewResumeInfo info;
	final int position;

	public ResumePhotoClickListener(
			DzJobPerviewResumeActivity activity,
			PreviewResumeInfo info, int index) {
		this.activity = activity;
		this.info = info;
		position = index;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
		ArrayList photos = new ArrayList();
		// Each photo's content becomes an AdimageListItem's ad_image in the same order, so
		// position still points at the tapped photo; an empty photoList sends an empty list.
		for (int i = 0; i < info.photoList.size(); i++) {
			AdimageListItem item = new AdimageListItem();
			item.ad_image = info.photoList.get(i).content;
			photos.add(item);
		}

		intent.putExtra("topiclist_photos", photos);
		intent.putExtra("topiclist_photo_position", position);
		activity.startActivity(intent);
		// overridePendingTransition is called directly after startActivity so the fade animations
		// apply to this launch.
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
