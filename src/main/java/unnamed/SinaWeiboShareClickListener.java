package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond_v2;

/**
 * Shares the job to Sina Weibo; the text carries the title and link.
 */
public final class SinaWeiboShareClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond_v2 activity;
	final ShareList shareData;

	public SinaWeiboShareClickListener(JobDetailActivityNewSecond_v2 activity, ShareList data) {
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
		JobDetailActivityNewSecond_v2.getShareDialog(activity).dismiss();
	}
}
