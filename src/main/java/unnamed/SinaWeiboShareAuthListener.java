/*
 * Turns authorization outcomes into share outcomes for the caller's listener, each reported as
 * action 9 on a platform obtained from the helper. A completed authorization is reported as a
 * completed share whose result holds only ShareParams. The bundle's contents are not read. With no
 * listener, every event is dropped.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.authorize.AuthorizeListener;

import java.util.HashMap;

public final class SinaWeiboShareAuthListener
  implements AuthorizeListener
{
  final cn.sharesdk.sina.weibo.g weiboHelper;
  final PlatformActionListener listener;
  final Platform.ShareParams shareParams;

  public SinaWeiboShareAuthListener(cn.sharesdk.sina.weibo.g weiboHelper, PlatformActionListener listener, Platform.ShareParams shareParams)
  {
    this.weiboHelper = weiboHelper;this.listener = listener;this.shareParams = shareParams;
  }

  @Override
  public final void onCancel() {
    if (listener != null) { listener.onCancel(cn.sharesdk.sina.weibo.g.c(weiboHelper), 9);
    }
  }

  @Override
  public final void onComplete(Bundle bundle) {
    if (listener != null) {
      HashMap<String, Object> result = new HashMap<>();
      result.put("ShareParams", shareParams);
      listener.onComplete(cn.sharesdk.sina.weibo.g.b(weiboHelper), 9, result);
    }
  }

  @Override
  public final void onError(Throwable error) {
    if (listener != null) { listener.onError(cn.sharesdk.sina.weibo.g.a(weiboHelper), 9, error);
    }
  }
}
