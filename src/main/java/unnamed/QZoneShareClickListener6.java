/*
 * Shares the stored item to QQ Zone through ShareSDK as title, text, link and image, with the
 * activity set as the listener for the platform's result callbacks.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

//QQ空间分享
public final class QZoneShareClickListener6 implements View.OnClickListener {
	final TopicUrlFragmentActivity activity;
	final ShareList shareList;

	public QZoneShareClickListener6(TopicUrlFragmentActivity activity,
			ShareList shareItem) {
		this.activity = activity;
		shareList = shareItem;
	}

	@Override
	public final void onClick(View view) {
		ShareParams qzone = new ShareParams();
		qzone.setTitle(shareList.title);
		qzone.setText(shareList.content_text);
		// The same URL serves as both the page link and the title link.
		qzone.setUrl(shareList.url);
		qzone.setTitleUrl(shareList.url);
		// Fixed comment text sent with every share.
		qzone.setComment("推荐");
		qzone.setImageUrl(shareList.imgUrl);
		Platform instance = ShareSDK.getPlatform(activity, QZone.NAME);
		instance.setPlatformActionListener(activity);
		instance.share(qzone);
	}
}
