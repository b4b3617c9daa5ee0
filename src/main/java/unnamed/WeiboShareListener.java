package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist_V1;

/**
 * Shares the job to Sina Weibo; the text carries the title and link.
 */
public final class WeiboShareListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;
	final ShareList shareData;

	public WeiboShareListener(JobDetailActivityNewFrist_V1 activity, ShareList data) {
		this.activity = activity;
		shareData = data;
	}

	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setText(shareData.content);
		params.setImageUrl(shareData.imgUrl);
		Platform platform = ShareSDK.getPlatform(activity, SinaWeibo.NAME);
		// Weibo shares through its web page when no client is installed.
		platform.setPlatformActionListener(activity);
		platform.share(params);
		JobDetailActivityNewFrist_V1.getShareDialog(activity).dismiss();
	}
}
