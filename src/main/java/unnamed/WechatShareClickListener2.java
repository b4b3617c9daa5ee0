/*
 * Shares a ShareList to a WeChat friend chat as a web page through ShareSDK. The fields are the
 * same as the Moments listener's, but the target is the Wechat platform. If its client is valid,
 * the activity is registered for the result and the share dialog closes after sharing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public final class WechatShareClickListener2 implements
		android.view.View.OnClickListener {
	final JobDetailActivityNewFrist activity;
	final ShareList shareList;

	public WechatShareClickListener2(JobDetailActivityNewFrist jobDetailActivityNewFrist,
			ShareList shareList) {
		super();
		activity = jobDetailActivityNewFrist;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content_text);
		sp.setUrl(shareList.url);
		// An empty or null imgUrl is skipped, so the share goes out without an image.
		if (!TextUtils.isEmpty(shareList.imgUrl))
			sp.setImageUrl(shareList.imgUrl);
		// The web-page type makes WeChat present the url as a link with the title and text.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wechat = ShareSDK.getPlatform(activity, Wechat.NAME);
		if (wechat.isClientValid()) {
			wechat.setPlatformActionListener(activity); // 设置分享事件回调
			wechat.share(sp);
			JobDetailActivityNewFrist.getShareDialog(activity).dismiss();
		} else {
			Toast.makeText(activity, "您未安装微信", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
