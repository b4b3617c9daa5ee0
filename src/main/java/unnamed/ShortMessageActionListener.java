/*
 * Turns text-message action events into callbacks on the platform's listener. Each is reported as
 * action 9, and the share parameters are added under ShareParams.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.system.text.ActionListener;
import cn.sharesdk.system.text.ShortMessage;

import java.util.HashMap;

public final class ShortMessageActionListener
  implements ActionListener
{
  final ShortMessage platform;
  final Platform.ShareParams shareParams;

  public ShortMessageActionListener(ShortMessage platform, Platform.ShareParams shareParams)
  {
    this.platform = platform;this.shareParams = shareParams;
  }

  @Override
  public final void onComplete(HashMap<String, Object> result)
  {
    // The incoming map is written to directly, so a null result throws here; onStart behaves the
    // same way.
    result.put("ShareParams", shareParams);
    if (ShortMessage.e(platform) != null) {
      ShortMessage.f(platform).onComplete(platform, 9, result);
    }
  }

  @Override
  public final void onError(Throwable error) {
    if (ShortMessage.c(platform) != null) { ShortMessage.d(platform).onError(platform, 9, error);
    }
  }

  @Override
  public final void onStart(HashMap<String, Object> result) {
    result.put("ShareParams", shareParams);
    // A start event is reported through the platform listener's onComplete, so that listener sees
    // a completion as soon as the message starts.
    if (ShortMessage.a(platform) != null) { ShortMessage.b(platform).onComplete(platform, 9, result);
    }
  }
}
