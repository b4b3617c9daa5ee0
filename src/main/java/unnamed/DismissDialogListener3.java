/*
 * Click listener that closes its dialog with dismiss. Unlike cancel, dismiss does not fire the
 * dialog's cancel listener, only its dismiss listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

/**
 * 关闭弹窗
 */
public final class DismissDialogListener3
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final Dialog dialog;

  public DismissDialogListener3(MoreSelectActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
