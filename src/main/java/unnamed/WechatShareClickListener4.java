/*
 * Sends the stored item to a WeChat friend through ShareSDK as a web page with title, text, link
 * and image; the activity gets the platform callbacks and the share dialog is left open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

//微信分享
public final class WechatShareClickListener4 implements View.OnClickListener {
	final TopicUrlFragmentActivity activity;
	final ShareList shareList;

	public WechatShareClickListener4(TopicUrlFragmentActivity activity,
			ShareList shareItem) {
		this.activity = activity;
		shareList = shareItem;
	}

	@Override
	public final void onClick(View view) {
		final ShareParams wechat = new ShareParams();
		wechat.setTitle(shareList.title);
		wechat.setText(shareList.content_text);
		wechat.setUrl(shareList.url);
		wechat.setImageUrl(shareList.imgUrl);
		wechat.setShareType(Platform.SHARE_WEBPAGE);
		// Same parameters as the Moments listener; only the Wechat platform name differs.
		final Platform instance = ShareSDK.getPlatform(activity, Wechat.NAME);
		instance.setPlatformActionListener(activity);
		instance.share(wechat);
	}

}
