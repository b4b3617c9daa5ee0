/*
 * Share-dialog button that sends the ShareList to WeChat friends through ShareSDK as a webpage
 * share, matching WechatMomentsShareListener3 except for the platform and for looking it up with
 * the fragment's context field. The image is set only for a non-empty imgUrl, and the dialog is
 * dismissed only after a share starts on a valid client.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.dz.fragment.DzMyFragment;

public final class WechatShareListener3 implements View.OnClickListener {

	final DzMyFragment fragment;
	
	final ShareList shareList;
	
	public WechatShareListener3(DzMyFragment fragment,ShareList shareList){
		
		this.fragment = fragment;
		
		this.shareList = shareList;
	}
	
	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		//分享标题
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);

		if(!TextUtils.isEmpty(shareList.imgUrl)){
			sp.setImageUrl(shareList.imgUrl);
		}
		//分享的图,可以是本地的地址，也可以是网络的地址
		sp.setShareType(Platform.SHARE_WEBPAGE);
		Platform wechat = ShareSDK.getPlatform(fragment.context, Wechat.NAME);
		boolean flag = wechat.isClientValid();
		if (flag) {
			wechat.setPlatformActionListener(fragment);
			wechat.share(sp);
			DzMyFragment.getShareDialog(fragment).dismiss();
		} else {
			Toast.makeText(fragment.activity, "您未安装微信", Toast.LENGTH_SHORT).show();
		}
	}

}
