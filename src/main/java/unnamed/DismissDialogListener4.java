/*
 * Click handler that closes the dialog it was built with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class DismissDialogListener4 implements View.OnClickListener {
  final HxEaseChatFragment chatFragment;

  final Dialog dialog;

  public DismissDialogListener4(HxEaseChatFragment chatFragment, Dialog dialog) {
    this.chatFragment = chatFragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // cancel() fires any cancel listener set on the dialog before dismissing it.
    dialog.cancel();
  }
}
