/*
 * A background thread that injects a back key press. If the injection throws, it logs the error,
 * finishes the listener's activity and reports a cancel with action 0 to that activity's listener.
 */
package unnamed;

import android.app.Instrumentation;

final class BackKeySender
  extends Thread
{
  final BackKeyClickListener clickListener;

  BackKeySender(BackKeyClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  @Override
  public final void run()
  {
    try {
      // 4 is the back key code
      new Instrumentation().sendKeyDownUpSync(4);
    } catch (Throwable error) {
      cn.sharesdk.framework.utils.d.a().d(error);
      clickListener.activity.finish();
      cn.sharesdk.tencent.qq.k.a(clickListener.activity).onCancel(null, 0);
    }
  }
}
