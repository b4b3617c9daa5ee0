/*
 * Stores the result of a Sina Weibo authorization in the platform's credentials, then returns
 * control to the platform through SinaWeibo.f. On success it saves the nickname, remind_in, the
 * token, the expiry and the uid, and passes the token to the helper. A cancel or an error goes to
 * the platform's listener as action 1 when a listener is set.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.mob.tools.utils.R;

public final class SinaWeiboAuthListener
  implements AuthorizeListener
{
  final SinaWeibo platform;
  final cn.sharesdk.sina.weibo.g weiboHelper;

  public SinaWeiboAuthListener(SinaWeibo platform, cn.sharesdk.sina.weibo.g weiboHelper)
  {
    this.platform = platform;this.weiboHelper = weiboHelper;
  }

  @Override
  public final void onCancel() {
    if (SinaWeibo.i(platform) != null) { SinaWeibo.j(platform).onCancel(platform, 1);
    }
  }

  @Override
  public final void onComplete(Bundle bundle) {
    String uid = bundle.getString("uid");
    String token = bundle.getString("access_token");
    String expiresIn = bundle.getString("expires_in");
    SinaWeibo.a(platform).put("nickname", bundle.getString("userName"));

    SinaWeibo.b(platform).put("remind_in", bundle.getString("remind_in"));

    SinaWeibo.c(platform).putToken(token);

    // A missing or unparsable expires_in is ignored and stored as 0.
    long expires = 0L;
    try {
      expires = R.parseLong(expiresIn);
    } catch (Throwable e) {
    }
    SinaWeibo.d(platform).putExpiresIn(expires);
    SinaWeibo.e(platform).putUserId(uid);
    weiboHelper.b(token);

    SinaWeibo.f(platform);
  }

  @Override
  public final void onError(Throwable error) {
    if (SinaWeibo.g(platform) != null) { SinaWeibo.h(platform).onError(platform, 1, error);
    }
  }
}
