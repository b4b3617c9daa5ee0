/*
 * Handles a tap on a message-list row. It stores the row's user id and true name on
 * DzMessageListActivity, posts a resume preview request whose reply goes to the photo handler, and
 * shows the popup at once without waiting for that reply.
 */
package unnamed;

import android.view.View;

import dy.bean.MessageList;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.DzMessageListActivity;

final class ResumePreviewClickListener implements View.OnClickListener {
	final MessageListAdapter adapter;
	final MessageList item;

	ResumePreviewClickListener(MessageListAdapter adapter,
			MessageList item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// ChatEntryClickListener and ChatCheckHandler later read these two values as the chat
		// target.
		DzMessageListActivity.setResumeId(this.adapter.activity, this.item.user_id);
		DzMessageListActivity.setPreviewId(this.adapter.activity, this.item.true_name);
		// user_id goes into getRequestParams, but getPageParams is what gets posted, so the id is
		// sent only if both return the same map.
		DzMessageListActivity.getRequestParams(this.adapter.activity).put("user_id",
				this.item.user_id);
		CommonController.getInstance().post(
				"http://api.recruit.example/User/getResumePreviewInfoV3",
				DzMessageListActivity.getPageParams(this.adapter.activity), this.adapter.activity,
				DzMessageListActivity.getPhotoHandler(this.adapter.activity),
				MyResumePreviewInfoResp.class);
		DzMessageListActivity.showPopup(this.adapter.activity);
	}
}
