/*
 * Runs on the main thread after a successful token unbind. It clears the has_identity flag, opens
 * ChangeActerActivity, and pops every activity on the screen stack except SplashActivity.
 */
package unnamed;

import android.content.Intent;

import dy.activity.ChangeActerActivity;
import dy.activity.SplashActivity;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

final class LogoutSuccessRunnable3 implements Runnable {
  final UnbindTokenCallback2 utc;

  LogoutSuccessRunnable3(UnbindTokenCallback2 utc0) {
    utc = utc0;
  }

  @Override
  public final void run() {
    try {
      // The one-second sleep blocks the calling thread, which is the main thread when
      // UnbindTokenCallback2 posts this runnable.
      Thread.sleep(1000L);
    } catch (InterruptedException e1) {
      e1.printStackTrace();
    }
    SharedPreferenceUtil.putInfoBoolean(utc.mf.getActivity(), "has_identity", false);
    Intent intent = new Intent(utc.mf.getActivity(), ChangeActerActivity.class);
    utc.mf.startActivity(intent);
    ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
  }
}
