/*
 * Shares the fair to QZone. It uses the share's own title, the plain content_text, the URL as both
 * link and title link, a fixed comment and the image. Results go to the activity. Unlike
 * QQShareListener3, it sets no share type and leaves the share dialog open.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.PinDetailActivity;

public final class QZoneShareListener4 implements View.OnClickListener {
	final PinDetailActivity activity;
	final ShareList shareList;

	public QZoneShareListener4(PinDetailActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content_text);
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url); // 标题的超链接
		// The comment is the fixed string 推荐 (recommend).
		sp.setComment("推荐");
		sp.setImageUrl(shareList.imgUrl);
		Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
		qzone.setPlatformActionListener(activity);
		qzone.share(sp);
	}
}
