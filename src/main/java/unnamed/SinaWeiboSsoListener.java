/*
 * Passes single sign-on results to the authorize listener, but only after checking that expires_in
 * parses as a number. A bundle that fails the check is treated like any other SSO failure: it is
 * logged and handed, together with the listener, to the helper's static a method.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.SSOListener;

import com.mob.tools.utils.R;

public final class SinaWeiboSsoListener
  implements SSOListener
{
  final cn.sharesdk.sina.weibo.g weiboHelper;
  final AuthorizeListener listener;

  public SinaWeiboSsoListener(cn.sharesdk.sina.weibo.g weiboHelper, AuthorizeListener listener)
  {
    this.weiboHelper = weiboHelper;this.listener = listener;
  }

  @Override
  public final void onCancel() { listener.onCancel(); }

  @Override
  public final void onComplete(Bundle bundle)
  {
    try {
      // The parsed value is thrown away; this call only validates the field.
      R.parseLong(bundle.getString("expires_in"));
    } catch (Throwable error) {
      onFailed(error);return;
    }
    listener.onComplete(bundle);
  }

  @Override
  public final void onFailed(Throwable error)
  {
    cn.sharesdk.framework.utils.d.a().d(error);
    cn.sharesdk.sina.weibo.g.a(weiboHelper, listener);
  }
}
