/*
 * Submits a new topic from PostTopicActivity. It checks the text and sets the editing flag to
 * block repeated taps. It fills the activity's request map with group, address and content, and
 * turns each image with a path into an UploadImageInfo. These go to CommonController.postTopic
 * together with the activity's handler, which receives the result, and the draft is reset right
 * after the call.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.PostTopicActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PostTopicSubmitListener implements View.OnClickListener {

	final PostTopicActivity activity;
	/**
	 * 编辑完成,提交
	 */

	public PostTopicSubmitListener(PostTopicActivity postTopicActivity) {
		activity = postTopicActivity;
	}
	@Override
	public final void onClick(View v) {

		String content = PostTopicActivity.getContentEdit(activity).getText().toString().trim();
		// The trimmed text must be non-empty and at least 6 characters long, so "hello" (5
		// characters) is rejected.
		if (TextUtils.isEmpty(content)) {
			MentionUtil.showToast(activity, "亲，输入你想说的话吧");
			return;
		} else if(content.length()<6){
			MentionUtil.showToast(activity, "亲，请输入至少6个文字哦！");
			return;
		}

		// While the flag is set, further taps return here. PostTopicHandler clears it on either
		// result, and the small-image check below clears it before returning.
		if (PostTopicActivity.isEditing(activity)) {

			return;
		}
		PostTopicActivity.setEditing(activity, true);
		// 设置群组id
		String label_id = SharedPreferenceUtil.getInfoString(activity, "label_id");
		// A missing label_id, or one equal to "0", falls back to group 100002.
		if (!TextUtils.isEmpty(label_id)&&!"0".equals(label_id)) {
			activity.map.put("group_id", label_id);
		} else {
			activity.map.put("group_id", "100002");
		}
		// A blank location defaults to 北京 before the phone checks below.
		if (TextUtils.isEmpty(PostTopicActivity.getTopicLocation(activity))) {
			PostTopicActivity.setTopicLocation(activity, "北京");
		}
		// A stored phone number ending in 9593 or 2166 replaces the location with fixed text.
		if (SharedPreferenceUtil.getInfoString(activity, "user_phone").endsWith("9593")) {
			PostTopicActivity.setTopicLocation(activity, "来自火星");
		}
		if (SharedPreferenceUtil.getInfoString(activity, "user_phone").endsWith("2166")) {
			PostTopicActivity.setTopicLocation(activity, "来自海洋");
		}
		activity.map.put("address", PostTopicActivity.getTopicLocation(activity));
		activity.map.put("content", content);
		Log.i("aab", "allDataList ="+PostTopicActivity.getAllImages(activity).size());
		List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
		for (int i = 0; i < PostTopicActivity.getAllImages(activity).size(); i++) {
			// Items with an empty imagePath are skipped. imageName is the index in the full list,
			// so if item 0 is skipped the names start at "1".
			if (!TextUtils.isEmpty(((ImageItem) PostTopicActivity.getAllImages(activity).get(i)).imagePath)) {
				File file = new File(((ImageItem) PostTopicActivity.getAllImages(activity).get(i)).imagePath);
				 // This is long division, so 20479 bytes gives 19 and shows the toast. The toast
				 // stops the submit so the image is not sent.
				 double fileSize=file.length()/1024;
				 Log.i("aab", "file.length()　= "+fileSize);
				 Log.i("aab", "file.length()　= "+file.length());
				 if(fileSize<20){
					 MentionUtil.showToast(activity,"上传图片中含有小于20K的图片，请重新上传");
					 PostTopicActivity.setEditing(activity, false);
					 return;
				 }
				UploadImageInfo uploadImageInfo = new UploadImageInfo();
				uploadImageInfo.imageName = String.valueOf(i);
				uploadImageInfo.imagePath = ((ImageItem) PostTopicActivity.getAllImages(activity).get(i)).imagePath;
				uploadImageInfos.add(uploadImageInfo);
			}
		}
		Log.i("aab", "uploadImageInfos ="+uploadImageInfos.size());
		// The upload is handed off with the images collected above; any image under the size limit
		// has already stopped the submit.
		CommonController.getInstance().postTopic(
				"http://api.topics.example/UserV2/addCircleTopicV2", activity,PostTopicActivity.getHandler(activity),
				uploadImageInfos, activity.map, BaseBean.class);
		PostTopicActivity.resetDraft(activity);		//把数据清空
	}
}
