/*
 * Runs the requester's a call with the given data on its own thread; any Throwable from it is
 * caught and logged inside run.
 */
package unnamed;

public final class QQRequestThread
  extends Thread
{
  final cn.sharesdk.tencent.qq.c requester;
  final String requestData;

  public QQRequestThread(cn.sharesdk.tencent.qq.c requester, String requestData)
  {
    this.requester = requester;this.requestData = requestData;
  }

  @Override
  public final void run()
  {
    try {
      requester.a(requestData);
    } catch (Throwable error) {
      cn.sharesdk.framework.utils.d.a().d(error);
    }
  }
}
