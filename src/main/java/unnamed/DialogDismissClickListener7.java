/*
 * Button handler that closes its dialog with cancel() rather than dismiss(), so a cancel listener
 * set on the dialog runs too.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class DialogDismissClickListener7 implements View.OnClickListener {
    final HxEaseChatFragment fragment;
    final Dialog dialog;

    public DialogDismissClickListener7(HxEaseChatFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
