/*
 * Click handler that dismisses the fragment's call dialog, the one returned by getCallDialog, and
 * does nothing else.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class DismissPopupClickListener implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public DismissPopupClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        HxEaseChatFragment.getCallDialog(this.fragment).dismiss();
    }
}
