/*
 * Runs a QZone share after an earlier action: when that action completes, it sets the caller's
 * listener on the QZone platform and starts the share with the saved parameters. A cancel or an
 * error from the earlier action goes to the caller's listener as action 9, if a listener was
 * given.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qzone.QZone;

import java.util.HashMap;

public final class QZoneShareActionListener
  implements PlatformActionListener
{
  final QZone zone;
  final PlatformActionListener listener;
  final Platform.ShareParams shareParams;

  public QZoneShareActionListener(QZone zone, PlatformActionListener listener, Platform.ShareParams shareParams)
  {
    this.zone = zone;this.listener = listener;this.shareParams = shareParams;
  }

  @Override
  public final void onCancel(Platform platform, int action) {
    if (listener != null) { listener.onCancel(platform, 9);
    }
  }

  @Override
  public final void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    // The listener has to be set before doShare so that the share's own outcome reaches it.
    zone.setPlatformActionListener(listener);
    zone.doShare(shareParams);
  }

  @Override
  public final void onError(Platform platform, int action, Throwable error) {
    if (listener != null) { listener.onError(platform, 9, error);
    }
  }
}
