/*
 * Shares a ShareList to QZone through ShareSDK, with content_text as the text and url as both link
 * and title link. If the QZone platform reports a valid client, the activity becomes the callback,
 * the share starts and the share dialog closes.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewFrist;

public final class QZoneShareClickListener3 implements
		android.view.View.OnClickListener {
	final JobDetailActivityNewFrist activity;
	final ShareList shareList;

	public QZoneShareClickListener3(JobDetailActivityNewFrist jobDetailActivityNewFrist,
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
		sp.setTitleUrl(shareList.url);
		sp.setComment("推荐");
		sp.setImageUrl(shareList.imgUrl);

		Platform qzone = ShareSDK.getPlatform(activity, QZone.NAME);
		if (qzone.isClientValid()) {
			qzone.setPlatformActionListener(activity); // 设置分享事件回调
			qzone.share(sp);
			JobDetailActivityNewFrist.getShareDialog(activity).dismiss();
		} else {
			// Shows the same QQ-not-installed message as QQShareClickListener3, and the share
			// dialog stays open.
			Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
