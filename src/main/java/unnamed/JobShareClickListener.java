/*
 * Copies the loaded job's share data into a new ShareList and opens the share dialog with it. The
 * QQ, QZone and WeChat click listeners then read its fields.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public final class JobShareClickListener implements
		android.view.View.OnClickListener {

	final JobDetailActivityNewFrist activity;

	public JobShareClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until the detail, its list and its share data all exist.
		if ((JobDetailActivityNewFrist.getDetail(activity) == null)
				|| (JobDetailActivityNewFrist.getDetail(activity).list == null)
				|| (JobDetailActivityNewFrist.getDetail(activity).list.shareList == null)) {
			return;
		}
		ShareList shareList = new ShareList();
		shareList.title = JobDetailActivityNewFrist.getDetail(activity).list.shareList.title;
		shareList.url = JobDetailActivityNewFrist.getDetail(activity).list.shareList.url;
		// content_text takes the share's body and is used by the WeChat and QZone listeners.
		// content is built from title and url, so title "T" and url "U" give "T U " with a
		// trailing space, and the QQ listener uses it.
		shareList.content_text = JobDetailActivityNewFrist.getDetail(activity).list.shareList.content;
		shareList.imgUrl = JobDetailActivityNewFrist.getDetail(activity).list.shareList.imgUrl;
		shareList.content = JobDetailActivityNewFrist.getDetail(activity).list.shareList.title + " "
				+ JobDetailActivityNewFrist.getDetail(activity).list.shareList.url + " ";
		JobDetailActivityNewFrist.showShareDialog(activity, shareList);
	}
}
