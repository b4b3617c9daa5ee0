/*
 * Shares the prepared share data to QQ through ShareSDK from the second-style detail activity. The
 * params hold a fixed comment, the title, the URL as both link and title link, the combined
 * content text and the image URL. If the QQ client is valid, it shares with the activity as result
 * listener and closes the share dialog. Otherwise it shows a not-installed toast and leaves the
 * dialog open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.JobDetailActivityNewSecond;

public final class QQShareClickListener4 implements View.OnClickListener {

	final JobDetailActivityNewSecond activity;
	final ShareList shareData;
	
	public QQShareClickListener4(JobDetailActivityNewSecond activity, ShareList data) {
		this.activity = activity;
		shareData = data;
	}
	
	@Override
	public final void onClick(View view) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setComment("推荐");
		params.setTitle(shareData.title);
		params.setUrl(shareData.url);
		params.setTitleUrl(shareData.url);
		// content is the title-plus-URL string built by the share button listener, while the QZone
		// and WeChat listeners send content_text.
		params.setText(shareData.content);
		params.setImageUrl(shareData.imgUrl);
		Platform platform = ShareSDK.getPlatform(activity, QQ.NAME);
		if (platform.isClientValid()) {
			platform.setPlatformActionListener(activity);
			platform.share(params);
			JobDetailActivityNewSecond.getShareDialog(activity).dismiss();
			return;
		}
		Toast.makeText(activity, "您未安装QQ", Toast.LENGTH_SHORT).show();
	}
}
