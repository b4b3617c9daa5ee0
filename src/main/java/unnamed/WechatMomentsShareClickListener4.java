/*
 * Shares the stored item to WeChat Moments through ShareSDK as a web page with title, text, link
 * and image, with the activity receiving the platform callbacks; the share dialog is left open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

//朋友圈分享
public final class WechatMomentsShareClickListener4 implements View.OnClickListener {
	final TopicUrlFragmentActivity activity;
	final ShareList shareList;

	public WechatMomentsShareClickListener4(TopicUrlFragmentActivity activity,
			ShareList shareItem) {
		this.activity = activity;
		shareList = shareItem;
	}

	@Override
	public final void onClick(View view) {
		ShareParams wechat = new ShareParams();
		wechat.setTitle(shareList.title);
		wechat.setText(shareList.content_text);
		wechat.setUrl(shareList.url);
		wechat.setImageUrl(shareList.imgUrl);
		// SHARE_WEBPAGE makes the URL the shared target rather than plain text or a bare image.
		wechat.setShareType(Platform.SHARE_WEBPAGE);
		final Platform instance = ShareSDK.getPlatform(activity,
				WechatMoments.NAME);
		instance.setPlatformActionListener(activity);
		instance.share(wechat);
	}

}
