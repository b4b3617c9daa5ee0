/*
 * Shares the given ShareList to QQ as a webpage through ShareSDK, with the activity receiving the
 * platform callbacks, and then cancels the activity's share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.SettingActivity;

public final class QQShareClickListener5 implements View.OnClickListener
{
	final SettingActivity activity;
	final ShareList shareList;

	public QQShareClickListener5(SettingActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View view)
	{
		Platform.ShareParams qqParams = new Platform.ShareParams();
		qqParams.setTitle(shareList.title);
		qqParams.setUrl(shareList.url);
		// The same url fills both the link and the title link.
		qqParams.setTitleUrl(shareList.url);
		// QQ gets the content field, while the QZone and WeChat listeners send content_text.
		qqParams.setText(shareList.content);
		qqParams.setImageUrl(shareList.imgUrl);
		qqParams.setShareType(Platform.SHARE_WEBPAGE);

		cn.sharesdk.framework.Platform qqPlatform = ShareSDK.getPlatform(activity, QQ.NAME);
		qqPlatform.setPlatformActionListener(activity);
		qqPlatform.share(qqParams);
		SettingActivity.getShareDialog(activity).cancel();
	}
}
