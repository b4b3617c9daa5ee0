/*
 * Shares an invitation through ShareSDK's QQ platform, reports the result to the fragment as its
 * platform action listener, and closes the fragment's share dialog.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import dy.bean.ShareList;
import dy.fragment.MyFragment;

public final class QQShareListener2 implements OnClickListener {
  final MyFragment fragment;
  final ShareList  share;

  public QQShareListener2(MyFragment mf, ShareList s) {
    fragment = mf;
    share = s;
  }

  @Override
  public final void onClick(View v) {
    ShareParams sp = new ShareParams();
    sp.setTitle("邀请");
    // Only the text comes from the share data, namely the combined title and URL string; the title
    // is a fixed string.
    sp.setText(share.content);
    Platform qq = ShareSDK.getPlatform(fragment.activity, QQ.NAME);
    qq.setPlatformActionListener(fragment);
    qq.share(sp);
    MyFragment.getShareDialog(fragment).cancel();
  }
}
