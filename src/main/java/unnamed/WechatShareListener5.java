/*
 * Shares the fair to a WeChat friend as a webpage. It takes the title, content_text, URL and image
 * from the ShareList and reports results to the activity. It does not cancel the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.PinDetailActivity;

public final class WechatShareListener5 implements View.OnClickListener {
	final PinDetailActivity activity;
	final ShareList shareList;

	public WechatShareListener5(PinDetailActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View arg0) {
		ShareParams sp = new ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content_text);
		sp.setUrl(shareList.url);
		sp.setImageUrl(shareList.imgUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		// Only the platform name differs from WechatMomentsShareListener5; the share parameters
		// are identical.
		Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);
		wechat.setPlatformActionListener(activity);
		wechat.share(sp);
	}
}
