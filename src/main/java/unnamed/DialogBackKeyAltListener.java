/*
 * Key listener for a dialog that cancels the dialog when the back key is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

/**
 * 当弹窗按返回键的时候
 */
public final class DialogBackKeyAltListener
  implements DialogInterface.OnKeyListener
{
  final MoreSelectActivity activity;

  public DialogBackKeyAltListener(MoreSelectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
      dialog.cancel();
    // Returning true for every key code consumes all key events, so the dialog's own handling
    // never sees any key, back or otherwise.
    return true;
  }
}
