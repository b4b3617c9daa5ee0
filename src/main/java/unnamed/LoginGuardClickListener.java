/*
 * Debounced click handler. A tap is ignored while the fragment's clicking flag is set, and a timer
 * task clears the flag two seconds later. An accepted tap runs the fragment's logged-in action or
 * opens the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.util.SharedPreferenceUtil;

import java.util.Timer;

public final class LoginGuardClickListener implements OnClickListener {
  final MyFragment mf;

  public LoginGuardClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if (MyFragment.isClicking(mf)) {
      return;
    }
    // ignore further clicks for two seconds
    MyFragment.setClicking(mf, true);
    Timer timer = new Timer();
    // The reset task runs on the Timer's own background thread, not on the main thread.
    timer.schedule(new ResetClickFlagTask(this), 2000L);
    if (SharedPreferenceUtil.isLogin(mf.getActivity())) {
      MyFragment.handleLoggedInClick(mf);
    } else {
      // The is_dz flag is saved before the login screen starts.
      SharedPreferenceUtil.putInfoBoolean(mf.getActivity(), "is_dz", true);
      Intent intent = new Intent(mf.getActivity(), DzCheckCodeLoginActivity.class);
      mf.startActivity(intent);
    }
  }
}
