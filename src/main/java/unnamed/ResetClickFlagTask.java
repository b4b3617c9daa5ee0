/*
 * Timer task that clears the fragment's clicking flag, so LoginGuardClickListener accepts taps
 * again.
 */
package unnamed;

import dy.fragment.MyFragment;

import java.util.TimerTask;

final class ResetClickFlagTask extends TimerTask {
  final LoginGuardClickListener listener;

  ResetClickFlagTask(LoginGuardClickListener listener0) {
    listener = listener0;
  }

  @Override
  public final void run() {
    MyFragment.setClicking(listener.mf, false);
  }
}
