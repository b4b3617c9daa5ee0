/*
 * Shares the fair to QQ as a webpage. The card uses a fixed title, the share URL as both link and
 * title link, the combined content text and the image. Results go to the activity, which is
 * registered as the platform's action listener. The share dialog is cancelled right after the
 * share call.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.PinDetailActivity;

public final class QQShareListener3 implements View.OnClickListener {
	final PinDetailActivity activity;
	final ShareList shareList;

	public QQShareListener3(PinDetailActivity activity, ShareList shareList) {
		this.activity = activity;
		this.shareList = shareList;
	}

	@Override
	public final void onClick(View v) {
		ShareParams sp = new ShareParams();
		// The fixed title 服务业招聘求职神器，速来 replaces shareList.title. The text is shareList.content,
		// which ShareInfoClickListener builds as the content plus the URL.
		sp.setTitle("服务业招聘求职神器，速来");
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url);
		sp.setText(shareList.content);
		sp.setImageUrl(shareList.imgUrl);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		qq.setPlatformActionListener(activity);
		qq.share(sp);
		PinDetailActivity.getShareDialog(activity).cancel();
	}

}
