/*
 * Shares the page described by the share data to QZone through ShareSDK, with a title, body text,
 * link, image and fixed comment. The result callbacks go to the fragment.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import dy.bean.ShareList;
import dy.fragment.MyFragment;

public final class QZoneShareListener3 implements OnClickListener {
  final MyFragment fragment;
  final ShareList  share;

  public QZoneShareListener3(MyFragment mf, ShareList s) {
    fragment = mf;
    share = s;
  }

  @Override
  public final void onClick(View v) {
    ShareParams sp = new ShareParams();
    sp.setTitle(share.title);
    sp.setText(share.content_text);
    sp.setUrl(share.url);
    // The same URL is used both as the link and as the title link.
    sp.setTitleUrl(share.url);
    sp.setComment("推荐");
    sp.setImageUrl(share.imgUrl);
    Platform qzone = ShareSDK.getPlatform(fragment.activity, QZone.NAME);
    qzone.setPlatformActionListener(fragment);
    // Unlike the QQ listener, this one leaves the share dialog open.
    qzone.share(sp);
  }
}
