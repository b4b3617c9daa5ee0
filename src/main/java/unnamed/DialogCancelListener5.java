/*
 * Click handler that dismisses its dialog by cancelling it, which also fires any cancel listener
 * set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import dy.fragment.MyFragment;

public final class DialogCancelListener5 implements OnClickListener {
  final MyFragment fragment;
  final Dialog     dialog;

  public DialogCancelListener5(MyFragment mf, Dialog d) {
    fragment = mf;
    dialog = d;
  }

  @Override
  public final void onClick(View v) {
    dialog.cancel();
  }
}
