/*
 * Opens JobDetailBigPhotoActivity for the resume's photos. Each photo's content is copied into a
 * new AdimageListItem, and the list and the tapped index are passed as extras, with a fade
 * transition.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.bean.PreviewResumeInfo;
import dy.job.JobDetailBigPhotoActivity;
import dy.job.JobPerviewResumeActivity;

import java.util.ArrayList;

public final class ResumePhotoClickListener2 
	implements View.OnClickListener {

	final JobPerviewResumeActivity activity;
	final PreviewResumeInfo info;
	final int position;
	
	public ResumePhotoClickListener2(
			final JobPerviewResumeActivity activity
			, final PreviewResumeInfo info
			, int position) {
		this.activity = activity;
		this.info = info;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
        Intent intent = new Intent(activity, JobDetailBigPhotoActivity.class);
        
        ArrayList<AdimageListItem> imageList = new ArrayList<AdimageListItem>();
        
        // An empty photoList yields an empty list, while the start index is still passed
        // unchanged.
        for(int i=0; i<info.photoList.size(); i++) {
        	AdimageListItem item = new AdimageListItem();
        	item.ad_image = info.photoList.get(i).content;
        	imageList.add(item);
        }
        
        intent.putExtra("topiclist_photos", imageList);
        intent.putExtra("topiclist_photo_position", position);
        activity.startActivity(intent);
        // Android applies overridePendingTransition to the activity transition just started, so
        // this call must follow startActivity.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

}
