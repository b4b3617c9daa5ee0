/*
 * Shares the given ShareList to QZone through ShareSDK. It sends the title, content_text, the url
 * as both link fields, a fixed comment and the image url, and the activity receives the platform
 * callbacks. No share type is set, and the share dialog is not cancelled here, unlike the QQ
 * listener.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public final class QZoneShareClickListener5 implements View.OnClickListener
{
	final SettingActivity activity;
	final ShareList shareList;

	public QZoneShareClickListener5(SettingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View view)
	{
		Platform.ShareParams qzone = new Platform.ShareParams();
		qzone.setTitle(shareList.title);
		qzone.setText(shareList.content_text);
		qzone.setUrl(shareList.url);
		qzone.setTitleUrl(shareList.url);
		qzone.setComment("推荐");
		qzone.setImageUrl(shareList.imgUrl);

		cn.sharesdk.framework.Platform qzonePlat = ShareSDK.getPlatform(activity, QZone.NAME);
		qzonePlat.setPlatformActionListener(activity);
		qzonePlat.share(qzone);
	}
}
