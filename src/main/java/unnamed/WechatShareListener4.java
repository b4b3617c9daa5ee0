/*
 * Shares the page from the share data to a WeChat friend through ShareSDK as a web page with a
 * title, text, link and image. The fragment receives the result callbacks.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import dy.bean.ShareList;
import dy.fragment.MyFragment;

public final class WechatShareListener4 implements OnClickListener {
  final MyFragment fragment;
  final ShareList  share;

  public WechatShareListener4(MyFragment mf, ShareList s) {
    fragment = mf;
    share = s;
  }

  @Override
  public final void onClick(View v) {
    ShareParams sp = new ShareParams();
    sp.setTitle(share.title);
    sp.setText(share.content_text);
    sp.setUrl(share.url);
    sp.setImageUrl(share.imgUrl);
    sp.setShareType(Platform.SHARE_WEBPAGE);
    Platform weChat = ShareSDK.getPlatform(fragment.activity, Wechat.NAME);
    weChat.setPlatformActionListener(fragment);
    // This listener does not close the share dialog; it differs from WechatMomentsShareListener4
    // only in the platform name.
    weChat.share(sp);
  }
}
