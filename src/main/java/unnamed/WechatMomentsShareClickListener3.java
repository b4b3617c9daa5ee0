/*
 * Shares the prepared data to WeChat Moments as a web page through ShareSDK, using the title,
 * content_text and URL. If the client is valid, the activity gets the share callbacks and the
 * dialog closes. Otherwise a not-installed toast is shown and the dialog stays open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public final class WechatMomentsShareClickListener3 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	final ShareList shareData;
	
	public WechatMomentsShareClickListener3(JobDetailActivityNewSecond activity, ShareList shareData) {
		this.activity = activity;
		this.shareData = shareData;
	}
	
	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(shareData.title);
		params.setText(shareData.content_text);
		params.setUrl(shareData.url);
		// TextUtils.isEmpty treats null and "" alike, so the image URL is set only when it has
		// text.
		if (!TextUtils.isEmpty(shareData.imgUrl)) {
			params.setImageUrl(shareData.imgUrl);
		}
		// SHARE_WEBPAGE selects the web page share type, which the URL set above is paired with.
		params.setShareType(Platform.SHARE_WEBPAGE);
		Platform platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
		if (platform.isClientValid()) {
			platform.setPlatformActionListener(activity);
			platform.share(params);
			JobDetailActivityNewSecond.getShareDialog(activity).dismiss();
			return;
		}
		Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
	}
}
