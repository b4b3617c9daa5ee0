/*
 * Passes single sign-on cancel and completion straight to the wrapped authorize listener. On an
 * SSO failure it reports no error; it calls the helper's static a method with the helper and the
 * listener instead.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.SSOListener;

public final class QQSsoListener
  implements SSOListener
{
  final cn.sharesdk.tencent.qq.e qqHelper;
  final AuthorizeListener listener;

  public QQSsoListener(cn.sharesdk.tencent.qq.e qqHelper, AuthorizeListener listener)
  {
    this.qqHelper = qqHelper;this.listener = listener;
  }

  @Override
  public final void onCancel() { listener.onCancel(); }

  @Override
  public final void onComplete(Bundle bundle) {
    listener.onComplete(bundle);
  }

  @Override
  public final void onFailed(Throwable error) {
    cn.sharesdk.tencent.qq.e.a(qqHelper, listener);
  }
}
