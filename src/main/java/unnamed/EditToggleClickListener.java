/*
 * Toggles edit mode on the resume photo grid by advancing a counter whose parity is the mode: odd
 * means editing and even means browsing.
 */
package unnamed;

import android.view.View;

import dy.job.ResumeUploadPicActivity;

/**
 * 编辑按钮点击监听
 * 一个参数：ResumeUploadPicActivity activity
 */
public final class EditToggleClickListener implements View.OnClickListener {

	final ResumeUploadPicActivity activity;

	public EditToggleClickListener(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// With only one entry, which is the add slot alone, the toggle does nothing. Example:
		// count 0 becomes 1, which is odd, so the label becomes "完成"; the next tap makes it 2,
		// which is even, so the label returns to "编辑".
		if(activity.photoList.size()!=1){
			ResumeUploadPicActivity.getPhotoAdapter(activity).notifyDataSetChanged();
			ResumeUploadPicActivity.incrementPhotoCount(activity);
			if(ResumeUploadPicActivity.getPhotoCount(activity)%2==0){
				ResumeUploadPicActivity.getEditText(activity).setText("编辑");
			}else{
				ResumeUploadPicActivity.getEditText(activity).setText("完成");
			}
		}

	}

}
