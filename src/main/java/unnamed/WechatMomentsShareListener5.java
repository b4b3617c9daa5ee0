/*
 * Shares the fair to WeChat Moments as a webpage. It uses the title, content_text, URL and image
 * from the ShareList, and results go to the activity. It does not cancel the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.job.PinDetailActivity;

public final class WechatMomentsShareListener5 implements View.OnClickListener {
	final PinDetailActivity activity;
	/**
	 * Built by ShareInfoClickListener. Its content_text is the share content without the URL
	 * appended.
	 */
	final ShareList shareList;

	public WechatMomentsShareListener5(PinDetailActivity activity,
			ShareList shareList) {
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
		// With the webpage share type, url is the link target and imgUrl is the picture shown with
		// it.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wechatMoments = ShareSDK.getPlatform(activity,
				WechatMoments.NAME);
		wechatMoments.setPlatformActionListener(activity);
		wechatMoments.share(sp);
	}

}
