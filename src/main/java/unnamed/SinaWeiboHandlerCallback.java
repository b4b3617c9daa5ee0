/*
 * Handler callback that calls the owner's static a method for any message, then returns true so
 * the message counts as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class SinaWeiboHandlerCallback
  implements Handler.Callback
{
  final cn.sharesdk.sina.weibo.a owner;

  public SinaWeiboHandlerCallback(cn.sharesdk.sina.weibo.a owner) {
    this.owner = owner;
  }

  @Override
  public final boolean handleMessage(Message message)
  {
    cn.sharesdk.sina.weibo.a.a(owner);
    return true;
  }
}
