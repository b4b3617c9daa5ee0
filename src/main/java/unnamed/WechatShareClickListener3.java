/*
 * Shares the prepared data to WeChat friends through ShareSDK, with the same steps as the Moments
 * listener: a web page share with the title, content_text, URL and, when not empty, an image URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public final class WechatShareClickListener3 implements View.OnClickListener {
	
	final JobDetailActivityNewSecond activity;
	final ShareList shareData;
	
	public WechatShareClickListener3(JobDetailActivityNewSecond activity, ShareList data) {
		this.activity = activity;
		shareData = data;
	}
	
	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(shareData.title);
		params.setText(shareData.content_text);
		params.setUrl(shareData.url);
		// Null or empty image URLs are left unset instead of being passed to the SDK.
		if (!TextUtils.isEmpty(shareData.imgUrl)) {
			params.setImageUrl(shareData.imgUrl);
		}
		params.setShareType(Platform.SHARE_WEBPAGE);
		Platform platform = ShareSDK.getPlatform(activity, Wechat.NAME);
		// Only a valid client gets the share and a dismissed dialog; otherwise the toast is shown
		// and the dialog stays open.
		if (platform.isClientValid()) {
			platform.setPlatformActionListener(activity);
			platform.share(params);
			JobDetailActivityNewSecond.getShareDialog(activity).dismiss();
			return;
		}
		Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT).show();
	}
}
