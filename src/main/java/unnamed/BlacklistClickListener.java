/*
 * Click handler for the blacklist menu entry that picks one of two fragment actions from the
 * fragment's current blacklist text, then closes the popup window.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class BlacklistClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public BlacklistClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Only an exact match with this fixed text calls cancelBlacklist; any other value, null
        // included, calls blacklistUser.
        if(TextUtils.equals(this.fragment.blacklist, "你已经把对方拉黑")) {
            HxEaseChatFragment.cancelBlacklist(this.fragment);
            HxEaseChatFragment.dismissPopupWindow(this.fragment);
            return;
        }

        HxEaseChatFragment.blacklistUser(this.fragment);
        HxEaseChatFragment.dismissPopupWindow(this.fragment);
    }
}
