/*
 * Copies the share block of the stored PinDetailResp into a new ShareList and opens the share
 * dialog with it. The four share listeners then read from that ShareList.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.PinDetailActivity;

public final class ShareInfoClickListener implements View.OnClickListener {
	final PinDetailActivity activity;

	public ShareInfoClickListener(PinDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		ShareList shareList = new ShareList();
		// This reads the response stored by PinDetailHandler, so data.share must be present by the
		// time the share control is clicked.
		shareList.title = PinDetailActivity.getPinDetailResp(activity).data.share.title;
		shareList.url = PinDetailActivity.getPinDetailResp(activity).data.share.url;
		shareList.content_text = PinDetailActivity.getPinDetailResp(activity).data.share.content;
		shareList.imgUrl = PinDetailActivity.getPinDetailResp(activity).data.share.imgUrl;
		// content_text keeps the raw content, while content appends the URL with spaces around it.
		// For example, content A and url B give "A B ". Only QQShareListener3 uses content.
		shareList.content = PinDetailActivity.getPinDetailResp(activity).data.share.content + " "
				+ PinDetailActivity.getPinDetailResp(activity).data.share.url + " ";
		PinDetailActivity.showShareDialog(activity, shareList);// 分享
	}
}
