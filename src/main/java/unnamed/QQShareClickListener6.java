/*
 * Shares to QQ through ShareSDK with a fixed title and the share item's content text, lets the
 * activity receive the platform callbacks, then cancels the share dialog.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

//QQ分享
public final class QQShareClickListener6 implements View.OnClickListener {
	final TopicUrlFragmentActivity activity;
	final ShareList shareList;
	public QQShareClickListener6(TopicUrlFragmentActivity activity,
			ShareList shareItem) {
		this.activity = activity;
		shareList = shareItem;
	}

	@Override
	public final void onClick(View view) {
		ShareParams qq = new ShareParams();
		qq.setTitle("邀请");
		// ShareClickListener6 fills content with the title and the URL, each followed by a space.
		qq.setText(shareList.content);
		Platform instance = ShareSDK.getPlatform(activity, QQ.NAME);
		instance.setPlatformActionListener(activity);
		instance.share(qq);
		TopicUrlFragmentActivity.getShareDialog(activity).cancel();
	}
}
