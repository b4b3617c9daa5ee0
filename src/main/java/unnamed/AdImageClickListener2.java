/*
 * Handles a tap on an ad image by opening JobDetailBigPhotoActivity. It copies each JobInfoImg URL
 * from the activity's big-image list into a fresh list of AdimageListItem objects. It then passes
 * that list and the tapped position as extras and plays a zoom-in and fade-out transition. When
 * the big-image list is null or empty, the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AdimageListItem;
import dy.bean.JobInfoImg;
import dy.job.GuideRoadActivity;
import dy.job.JobDetailBigPhotoActivity;

import java.util.ArrayList;

final class AdImageClickListener2 implements View.OnClickListener {
	final AdImageAdapter2 adImageAdapter2;
	final int position;

	AdImageClickListener2(AdImageAdapter2 param, int param1) {
		adImageAdapter2 = param;
		position = param1;
	}

	@Override
	public final void onClick(View view) {
		ArrayList<AdimageListItem> images = new ArrayList<AdimageListItem>();

		if (GuideRoadActivity.getBigImages(adImageAdapter2.activity) != null
				&& GuideRoadActivity.getBigImages(adImageAdapter2.activity).size() > 0) {
			for (int i = 0; i < GuideRoadActivity.getBigImages(adImageAdapter2.activity).size(); i++) {
				AdimageListItem adImage = new AdimageListItem();
				adImage.ad_image = ((JobInfoImg) GuideRoadActivity.getBigImages(adImageAdapter2.activity).get(i)).img;
				images.add(adImage);
			}
			
			Intent intent = new Intent(adImageAdapter2.activity, JobDetailBigPhotoActivity.class);
			intent.putExtra("topiclist_photos", images);
			intent.putExtra("topiclist_photo_position", position);
			adImageAdapter2.activity.startActivity(intent);
			// overridePendingTransition has to follow startActivity directly to apply to the
			// transition just started.
			adImageAdapter2.activity.overridePendingTransition(R.anim.zoomin,
					R.anim.alpha_out);
		}
	}
}
