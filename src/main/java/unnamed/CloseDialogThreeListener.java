/*
 * Click listener whose only action is to cancel the dialog it holds, which runs any cancel
 * listener of that dialog and then closes it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

/**
 * 关闭弹窗
 */
public final class CloseDialogThreeListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final Dialog dialog;

  public CloseDialogThreeListener(MoreSelectActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.cancel();
  }
}
