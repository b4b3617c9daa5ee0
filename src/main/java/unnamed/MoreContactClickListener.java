/*
 * Opens the contact-exchange dialog for the chat fragment. The dialog is created only on the first
 * click, with mobile, QQ and share listeners that all refer back to this object. It is stored on
 * the fragment and reused on later clicks.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;
import dy.view.MyContactDialog;

public final class MoreContactClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public MoreContactClickListener(HxEaseChatFragment hxEaseChatFragment) {
        this.fragment = hxEaseChatFragment;
    }

    @Override
    public final void onClick(View view) {
        if (HxEaseChatFragment.getContactDialog(fragment) == null) {
            HxEaseChatFragment.setContactDialog(fragment, new MyContactDialog(fragment.getActivity(), new ContactMobileClickListener(this), new ContactQqClickListener(this), new ShareWeixinClickListener(this)));
        }
        HxEaseChatFragment.getContactDialog(fragment).setCanceledOnTouchOutside(true);
        HxEaseChatFragment.getContactDialog(fragment).show();
    }
}
