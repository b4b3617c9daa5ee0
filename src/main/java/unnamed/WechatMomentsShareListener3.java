/*
 * Share-dialog button that posts the ShareList to WeChat Moments through ShareSDK as a webpage
 * share. Title, text and URL are always set, the image only when imgUrl is non-empty. If the
 * WeChat client is valid the fragment receives platform callbacks and the dialog closes; otherwise
 * a not-installed toast appears and the dialog stays open.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import dy.bean.ShareList;
import dy.dz.fragment.DzMyFragment;

public final class WechatMomentsShareListener3 implements View.OnClickListener {
	final DzMyFragment fragment;
	final ShareList shareList;

	public WechatMomentsShareListener3(DzMyFragment fragment,
			ShareList shareList) {
		this.fragment = fragment;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		if(!TextUtils.isEmpty(shareList.imgUrl)){
			sp.setImageUrl(shareList.imgUrl);
		}
		sp.setShareType(Platform.SHARE_WEBPAGE);
		// 朋友圈
		Platform wechatMoments = ShareSDK.getPlatform(fragment.activity,
				WechatMoments.NAME);
		boolean flag = wechatMoments.isClientValid();
		if (flag) {
			wechatMoments.setPlatformActionListener(fragment);
			wechatMoments.share(sp);
			DzMyFragment.getShareDialog(fragment).dismiss();
		} else {
			Toast.makeText(fragment.activity, "您未安装微信", Toast.LENGTH_SHORT)
					.show();
		}

	}
}
