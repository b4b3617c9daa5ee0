/*
 * Receives the result of a QQ authorization and copies it into the platform's stored credentials.
 * On success it stores the token, an empty token secret, the expiry, the user id and the pf, pfkey
 * and pay_token fields. It then passes the open id and token to the helper and returns control to
 * the platform through QQ.j. A cancel or an error goes to the platform's listener with action 1,
 * but only when a listener is set.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.tencent.qq.QQ;

import com.mob.tools.utils.R;

public final class QQAuthListener
  implements AuthorizeListener
{
  final QQ platform;
  final cn.sharesdk.tencent.qq.e qqHelper;

  public QQAuthListener(QQ platform, cn.sharesdk.tencent.qq.e qqHelper)
  {
    this.platform = platform;this.qqHelper = qqHelper;
  }

  @Override
  public final void onCancel() {
    if (QQ.k(platform) != null) { QQ.l(platform).onCancel(platform, 1);
    }
  }

  @Override
  public final void onComplete(Bundle bundle) {
    String openId = bundle.getString("open_id");
    String token = bundle.getString("access_token");
    String expiresIn = bundle.getString("expires_in");

    QQ.c(platform).putToken(token);

    QQ.d(platform).putTokenSecret("");
    // A missing or non-numeric expires_in is only logged, and the remaining fields are still
    // stored.
    try {
      QQ.e(platform).putExpiresIn(R.parseLong(expiresIn));
    } catch (Throwable error) {
      cn.sharesdk.framework.utils.d.a().d(error);
    }
    QQ.f(platform).putUserId(openId);

    String pf = bundle.getString("pf");
    String pfKey = bundle.getString("pfkey");
    String payToken = bundle.getString("pay_token");
    QQ.g(platform).put("pf", pf);
    QQ.h(platform).put("pfkey", pfKey);
    QQ.i(platform).put("pay_token", payToken);

    qqHelper.b(openId);
    qqHelper.d(token);

    QQ.j(platform);
  }

  @Override
  public final void onError(Throwable error) {
    if (QQ.a(platform) != null) { QQ.b(platform).onError(platform, 1, error);
    }
  }
}
