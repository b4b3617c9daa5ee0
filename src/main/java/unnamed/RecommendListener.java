package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist_V1;

/**
 * "推荐给好友" opens the share sheet for this job. Nothing happens before the job detail with its share content has arrived.
 */
public final class RecommendListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;

	public RecommendListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (JobDetailActivityNewFrist_V1.getJobDetail(activity) == null || JobDetailActivityNewFrist_V1.getJobDetail(activity).list == null
				|| JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList == null) {
			return;
		}
		ShareList shareData = new ShareList();
		shareData.title = JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.title;
		shareData.url = JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.url;
		shareData.content_text = JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.content;
		shareData.imgUrl = JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.imgUrl;
		shareData.content = JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.title + " " + JobDetailActivityNewFrist_V1.getJobDetail(activity).list.shareList.url + " ";
		JobDetailActivityNewFrist_V1.showShare(activity, shareData);
	}
}
