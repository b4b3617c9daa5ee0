/*
 * Exchanges an authorization code for a token on a background thread and reports the outcome
 * through the auth handler's listeners. The helper's a call returns a JSON string. Its uid,
 * remind_in, expires_in and access_token fields are copied into a Bundle that goes to onComplete.
 */
package unnamed;

import android.os.Bundle;

import cn.sharesdk.framework.Platform;

import com.mob.tools.utils.Hashon;

import java.util.HashMap;

public final class SinaWeiboTokenThread
  extends Thread
{
  final cn.sharesdk.sina.weibo.d authHandler;
  final Platform platform;
  final String code;

  public SinaWeiboTokenThread(cn.sharesdk.sina.weibo.d authHandler, Platform platform, String code)
  {
    this.authHandler = authHandler;this.platform = platform;this.code = code;
  }

  @Override
  public final void run()
  {
    try { cn.sharesdk.sina.weibo.g helper = cn.sharesdk.sina.weibo.g.a(platform);
      String str;
      try {
        str = helper.a(platform.getContext(), code);
      } catch (Throwable error) {
        cn.sharesdk.sina.weibo.d.a(authHandler).onError(error);
        str = null;
      }

      if (str != null)
      {
        HashMap<String, Object> response = new Hashon().fromJson(str);
        Bundle bundle = new Bundle();
        // String.valueOf turns a missing field into the text "null", so a response without uid
        // gives uid "null" rather than a null value.
        bundle.putString("uid", String.valueOf(response.get("uid")));
        bundle.putString("remind_in", String.valueOf(response.get("remind_in")));
        bundle.putString("expires_in", String.valueOf(response.get("expires_in")));
        bundle.putString("access_token", String.valueOf(response.get("access_token")));

        cn.sharesdk.sina.weibo.d.c(authHandler).onComplete(bundle);
        return;
      }
      cn.sharesdk.sina.weibo.d.b(authHandler).onError(new Throwable("Authorize token is empty"));return;
    } catch (Throwable error) {
      cn.sharesdk.framework.utils.d.a().d(error);
    }
  }
}
