/*
 * Shares a ShareList to QQ through ShareSDK. It fills the share parameters and, if the QQ client
 * is present, registers the activity as the result callback, starts the share and closes the share
 * dialog. Otherwise it shows a toast that QQ is not installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public final class QQShareClickListener3 implements
		android.view.View.OnClickListener {
	final JobDetailActivityNewFrist activity;
	final ShareList shareList;

	public QQShareClickListener3(JobDetailActivityNewFrist jobDetailActivityNewFrist,
			ShareList shareList) {
		super();
		activity = jobDetailActivityNewFrist;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		ShareParams sp = new ShareParams();
		sp.setComment("推荐");
		sp.setTitle(shareList.title);
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url);
		// The QQ text uses content (title plus url), unlike the WeChat and QZone listeners, which
		// use content_text.
		sp.setText(shareList.content);
		sp.setImageUrl(shareList.imgUrl);

		Platform qq = ShareSDK.getPlatform(activity, QQ.NAME);
		if (qq.isClientValid()) {
			qq.setPlatformActionListener(activity); // 设置分享事件回调
			qq.share(sp);
			// The dialog is dismissed as soon as share is called, not when the callback reports a
			// result.
			JobDetailActivityNewFrist.getShareDialog(activity).dismiss();
		} else {
			Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
