/*
 * Builds a fresh ShareList from the loaded job detail's share data and opens the share dialog with
 * it. The share-target listeners read fields from this copy, not from the detail.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public final class ShareClickListener5 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	
	public ShareClickListener5(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		// Nothing happens while the detail, its list or its shareList is null.
		if ((JobDetailActivityNewSecond.getDetail(activity) == null) || (JobDetailActivityNewSecond.getDetail(activity).list == null)) {
			return;
		}
		if (JobDetailActivityNewSecond.getDetail(activity).list.shareList == null) {
			return;
		}
		ShareList shareData = new ShareList();
		shareData.title = JobDetailActivityNewSecond.getDetail(activity).list.shareList.title;
		shareData.url = JobDetailActivityNewSecond.getDetail(activity).list.shareList.url;
		// The server's content goes into content_text, which the WeChat and QZone listeners send
		// as text.
		shareData.content_text = JobDetailActivityNewSecond.getDetail(activity).list.shareList.content;
		shareData.imgUrl = JobDetailActivityNewSecond.getDetail(activity).list.shareList.imgUrl;
		// content is rebuilt as title, space, URL, space; for example, title A and URL U give "A U
		// ". The QQ listener sends this field.
		shareData.content = JobDetailActivityNewSecond.getDetail(activity).list.shareList.title + " " + JobDetailActivityNewSecond.getDetail(activity).list.shareList.url + " ";
		JobDetailActivityNewSecond.showShareDialog(activity, shareData);
	}
}
