/*
 * Turns the outcome of an inner platform action into callbacks on the QQ platform's own listener.
 * Every event is reported as action 9, whatever action value it arrives with.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import java.util.HashMap;

public final class QQShareActionListener
  implements PlatformActionListener
{
  final QQ qq;
  final Platform.ShareParams shareParams;

  public QQShareActionListener(QQ qq, Platform.ShareParams shareParams)
  {
    this.qq = qq;this.shareParams = shareParams;
  }

  @Override
  public final void onCancel(Platform platform, int action) {
    if (QQ.q(qq) != null) { QQ.r(qq).onCancel(qq, 9);
    }
  }

  @Override
  public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    // The result is copied into a new map, so the caller's map stays unchanged. A null result
    // gives a map that holds only ShareParams.
    HashMap<String, Object> merged = new HashMap<>();
    if (result != null) { merged.putAll(result);
    }
    merged.put("ShareParams", shareParams);

    if (QQ.o(qq) != null) { QQ.p(qq).onComplete(qq, 9, merged);
    }
  }

  @Override
  public final void onError(Platform platform, int action, Throwable error) {
    if (QQ.m(qq) != null) { QQ.n(qq).onError(qq, 9, error);
    }
  }
}
