package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist_V1;

/**
 * Shares the job as a web page to WeChat Moments.
 */
public final class WeChatMomentsListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;
	final ShareList shareData;

	public WeChatMomentsListener(JobDetailActivityNewFrist_V1 activity, ShareList data) {
		this.activity = activity;
		shareData = data;
	}

	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(shareData.title);
		params.setText(shareData.content_text);
		params.setUrl(shareData.url);
		if (!TextUtils.isEmpty(shareData.imgUrl)) {
			params.setImageUrl(shareData.imgUrl);
		}
		params.setShareType(Platform.SHARE_WEBPAGE);
		Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		if (platform.isClientValid()) {
			platform.setPlatformActionListener(activity);
			platform.share(params);
			JobDetailActivityNewFrist_V1.getShareDialog(activity).dismiss();
			return;
		}
		Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
	}
}
