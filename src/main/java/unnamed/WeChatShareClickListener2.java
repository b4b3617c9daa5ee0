/*
 * Shares the given ShareList to WeChat friends as a webpage through ShareSDK, sending the title,
 * content_text, url and image url, with the activity receiving the platform callbacks. No title
 * link is set, and the share dialog is not cancelled here.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public final class WeChatShareClickListener2 implements View.OnClickListener
{
	final SettingActivity activity;
	final ShareList shareList;

	public WeChatShareClickListener2(SettingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View view)
	{
		Platform.ShareParams wechat = new Platform.ShareParams();
		wechat.setTitle(shareList.title);
		wechat.setText(shareList.content_text);
		wechat.setUrl(shareList.url);
		wechat.setImageUrl(shareList.imgUrl);
		wechat.setShareType(Platform.SHARE_WEBPAGE);

		cn.sharesdk.framework.Platform wechatPlat = ShareSDK.getPlatform(activity, Wechat.NAME);
		wechatPlat.setPlatformActionListener(activity);
		wechatPlat.share(wechat);
	}
}
