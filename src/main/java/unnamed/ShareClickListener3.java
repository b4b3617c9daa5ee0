package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import dy.bean.ShareList;
import dy.dz.fragment.DzMyFragment;

/**
 * Shares the share list to Sina Weibo. Weibo takes no web page card, so the link goes into the
 * text.
 */
public final class ShareClickListener3 implements View.OnClickListener {

	final DzMyFragment fragment;

	final ShareList shareList;

	public ShareClickListener3(DzMyFragment fragment,ShareList shareList){
		this.fragment = fragment;
		this.shareList = shareList;
	}

	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setText(shareList.content + " " + shareList.url);
		sp.setImageUrl(shareList.imgUrl);
		Platform weibo = ShareSDK.getPlatform(fragment.activity, SinaWeibo.NAME);
		// The fragment receives the share result callbacks.
		weibo.setPlatformActionListener(fragment);
		weibo.share(sp);
		DzMyFragment.getShareDialog(fragment).dismiss();
	}
}
