/*
 * Runs on the main thread after a failed token unbind: it hides the progress dialog and shows a
 * failure toast.
 */
package unnamed;

import dy.util.LoadingViewManager;
import dy.util.MentionUtil;

final class LogoutFailRunnable2 implements Runnable {
  final UnbindTokenCallback2 utc;

  LogoutFailRunnable2(UnbindTokenCallback2 utc0) {
    utc = utc0;
  }

  @Override
  public final void run() {
    LoadingViewManager.dimissProgressDialog(utc.mf.getActivity());
    MentionUtil.showToast(utc.mf.getActivity(), "unbind devicetokens failed");
  }
}
