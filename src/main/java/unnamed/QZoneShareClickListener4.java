/*
 * Shares the prepared data to QZone through ShareSDK. The params carry the title, the plain
 * content_text, the URL as link and title link, a fixed comment and the image. If the client is
 * valid, the activity receives the share callbacks and the dialog is dismissed. Otherwise a toast
 * is shown and the dialog stays open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public final class QZoneShareClickListener4 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	final ShareList shareData;
	
	public QZoneShareClickListener4(JobDetailActivityNewSecond activity, ShareList shareData) {
		this.activity = activity;
		this.shareData = shareData;
	}
	
	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(shareData.title);
		params.setText(shareData.content_text);
		params.setUrl(shareData.url);
		params.setTitleUrl(shareData.url);
		params.setComment("推荐");
		params.setImageUrl(shareData.imgUrl);
		Platform platform = ShareSDK.getPlatform(activity, QZone.NAME);
		if (platform.isClientValid()) {
			// The activity is registered as listener before share is called, so it receives the
			// platform's callbacks for this share.
			platform.setPlatformActionListener(activity);
			platform.share(params);
			JobDetailActivityNewSecond.getShareDialog(activity).dismiss();
			return;
		}
		Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
	}
}
