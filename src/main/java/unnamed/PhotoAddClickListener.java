/*
 * Opens the photo picker when the add slot of the resume photo grid is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.album.ChoosePicActivity;
import dy.job.ResumeUploadPicActivity;

/**
 * 图片添加监听
 * 一个参数：ResumeUploadPicActivity activity
 */
public final class PhotoAddClickListener implements AdapterView.OnItemClickListener {
	final ResumeUploadPicActivity activity;

	public PhotoAddClickListener(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Only the last position, which is the add slot, reacts, and only while the edit counter
		// is even, so taps in edit mode do nothing. The picker receives the caller tag and the
		// current list size with the add slot included, and request code 20 returns the picks to
		// the activity.
		if(position==(activity.photoList.size()-1)
		&&ResumeUploadPicActivity.getPhotoCount(activity)%2==0){
			/**点击添加图片*/
			Intent tointent = new Intent(activity,
					ChoosePicActivity.class);
			tointent.putExtra("from", "resumeuploadpic");
			tointent.putExtra("pic_count", activity.photoList.size());
			activity.startActivityForResult(tointent, 20);
		}

	}

}
