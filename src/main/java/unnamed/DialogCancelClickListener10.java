/*
 * Button handler that closes the dialog it was built with by calling cancel(), which also runs any
 * cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class DialogCancelClickListener10 implements View.OnClickListener {
    final HxEaseChatFragment fragment;
    final Dialog dialog;

    public DialogCancelClickListener10(HxEaseChatFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
