/*
 * Handles the QQ option of the contact dialog built by MoreContactClickListener, matching the
 * mobile option except that qq is passed to the exchange check before the dialog is dismissed.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

final class ContactQqClickListener implements View.OnClickListener {
    final MoreContactClickListener listener;

    ContactQqClickListener(MoreContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HxEaseChatFragment.setExchangeNum(listener.fragment, "1");
        HxEaseChatFragment.checkExchangeMsg(listener.fragment, "qq");
        HxEaseChatFragment.getContactDialog(listener.fragment).dismiss();
    }
}
