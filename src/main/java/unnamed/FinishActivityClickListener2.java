/*
 * Click handler that finishes the activity hosting the fragment, closing the screen the chat
 * belongs to.
 */
package unnamed;

import android.view.View;

import dy.huanxin.ui.HxEaseChatFragment;

public final class FinishActivityClickListener2 implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public FinishActivityClickListener2(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
