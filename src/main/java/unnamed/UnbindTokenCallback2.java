/*
 * Callback for the token unbind call that moves both outcomes onto the main thread: an error runs
 * LogoutFailRunnable2 and success runs LogoutSuccessRunnable3. Progress reports are ignored.
 */
package unnamed;

import com.hyphenate.EMCallBack;

import dy.fragment.MyFragment;

public final class UnbindTokenCallback2 implements EMCallBack {
  final MyFragment mf;

  public UnbindTokenCallback2(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onError(int code, String message) {
    mf.getActivity().runOnUiThread(new LogoutFailRunnable2(this));
  }

  @Override
  public final void onProgress(int progress, String status) {
  }

  @Override
  public final void onSuccess() {
    mf.getActivity().runOnUiThread(new LogoutSuccessRunnable3(this));
  }
}
