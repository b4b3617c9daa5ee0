/*
 * Contact-dialog option owned by a MoreContactClickListener. It sets the fragment's exchange
 * number to "1", calls checkExchangeMsg with "weixin" and closes the contact dialog.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

final class ShareWeixinClickListener implements View.OnClickListener {
    /**
     * The holder is used only to reach its fragment.
     */
    final MoreContactClickListener holder;

    ShareWeixinClickListener(MoreContactClickListener listener) {
        this.holder = listener;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        HxEaseChatFragment.setExchangeNum(this.holder.fragment, "1");
        HxEaseChatFragment.checkExchangeMsg(this.holder.fragment, "weixin");
        HxEaseChatFragment.getContactDialog(this.holder.fragment).dismiss();
    }
}
