/*
 * Share-dialog button that posts the ShareList to QZone through ShareSDK. It sets title, text,
 * URL, title link and image from the ShareList, then shares only if the QQ client is valid,
 * routing platform results to the fragment and closing the share dialog; otherwise a not-installed
 * toast appears and the dialog stays open.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.dz.fragment.DzMyFragment;

public final class QzoneShareListener implements View.OnClickListener {

	final DzMyFragment fragment;
	
	final ShareList shareList;
	
	public QzoneShareListener(DzMyFragment fragment,ShareList shareList){
		this.fragment = fragment;
		
		this.shareList = shareList;
	}
	

	@Override
	public void onClick(View v) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(shareList.title);
		sp.setText(shareList.content);
		sp.setUrl(shareList.url);
		sp.setTitleUrl(shareList.url); // 标题的超链接
		sp.setComment("推荐");
		//分享的图
		sp.setImageUrl(shareList.imgUrl);
		//QQ空间
		Platform qzone = ShareSDK.getPlatform(fragment.activity,QZone.NAME);
		boolean flag = qzone.isClientValid();
		if (flag) {
			qzone.setPlatformActionListener(fragment);
			qzone.share(sp);
			DzMyFragment.getShareDialog(fragment).dismiss();
		} else {
			Toast.makeText(fragment.context, "您未安装QQ", Toast.LENGTH_SHORT).show();
		}
	
		
	}
}
