/*
 * Title-bar details button: when chatType is 1 it toggles the fragment's popup window, and for any
 * other chat type it opens the group details.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class ChatDetailsClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public ChatDetailsClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        if(this.fragment.chatType == 1) {
            // A second click while the popup is showing closes it instead of showing it again.
            if(HxEaseChatFragment.getPopupWindow(this.fragment).isShowing()) {
                HxEaseChatFragment.dismissPopupWindow(this.fragment);
                return;
            }

            HxEaseChatFragment.showPopupWindow(this.fragment);
            return;
        }

        this.fragment.toGroupDetails();
    }
}
