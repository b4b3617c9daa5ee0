/*
 * Stores the resume preview reply on DzMessageListActivity and fills the preview only when success
 * is 1. On any other value the stored reply is still replaced, but nothing else is updated.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzMessageListActivity;

public final class ResumePreviewHandler3 extends Handler {
	final DzMessageListActivity activity;

	public ResumePreviewHandler3(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		DzMessageListActivity.setResumePreview(this.activity,
				(MyResumePreviewInfoResp) msg.obj);
		if (DzMessageListActivity.getResumePreview(this.activity).success == 1)
			DzMessageListActivity.fillResumePreview(this.activity,
					DzMessageListActivity.getResumePreview(this.activity));
	}
}
