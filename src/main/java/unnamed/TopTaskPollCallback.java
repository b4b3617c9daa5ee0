/*
 * On each message it checks which package is in the foreground. While that is still the given
 * package, it reschedules itself every 500 ms. Once another package is on top, it sends onStart
 * with a copy of params, but only if notifyStart is set and a listener exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.system.text.ActionListener;

import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

// Polls the top task until the given package has left the foreground, then reports the start.
public final class TopTaskPollCallback
  implements Handler.Callback
{
  final cn.sharesdk.system.text.a owner;
  final DeviceHelper deviceHelper;
  final String packageName;
  final boolean notifyStart;
  final ActionListener listener;
  final HashMap params;
  /**
   * Counts the reschedules. After 5 the polling stops silently, which caps the wait at about 5 ×
   * 500 ms = 2.5 s. If the package stays on top that long, onStart is never sent.
   */
  int retries;

  public TopTaskPollCallback(cn.sharesdk.system.text.a owner, DeviceHelper deviceHelper, String packageName, boolean notifyStart, ActionListener listener, HashMap params)
  {
    this.owner = owner;this.deviceHelper = deviceHelper;this.packageName = packageName;this.notifyStart = notifyStart;this.listener = listener;this.params = params;retries = 0;
  }

  @Override
  public final boolean handleMessage(Message message) {
    String topTaskPackageName = deviceHelper.getTopTaskPackageName();
    if (!packageName.equals(topTaskPackageName))
    {
      if ((notifyStart) && (listener != null)) {
        // The listener gets a copy, so changes it makes do not touch params.
        listener.onStart(new HashMap(params));
      }
    }
    else if (retries < 5) {
      retries += 1;
      // Passing this as the callback sends the delayed message back to handleMessage.
      UIHandler.sendEmptyMessageDelayed(0, 500L, this);
    }

    return true;
  }
}
