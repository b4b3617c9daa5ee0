/*
 * Routes taps on message-list items to the fragment's optional chatFragmentListener, and asks for
 * confirmation before resending a message.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.MessageListItemClickListener;
import com.hyphenate.easeui.widget.EaseAlertDialog;

import dy.huanxin.ui.HxEaseChatFragment;

public final class ChatMessageListItemClickListener implements MessageListItemClickListener {
    final HxEaseChatFragment fragment;

    public ChatMessageListItemClickListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean onBubbleClick(EMMessage message) {
        // With no listener set, the click is reported as not handled.
        return this.fragment.chatFragmentListener == null ? false : this.fragment.chatFragmentListener.onMessageBubbleClick(message);
    }

    public final void onBubbleLongClick(EMMessage message) {
        // The message is stored before forwarding, so contextMenuMessage is set even when no
        // listener is attached.
        this.fragment.contextMenuMessage = message;
        if(this.fragment.chatFragmentListener != null) {
            this.fragment.chatFragmentListener.onMessageBubbleLongClick(message);
        }
    }

    public final void onResendClick(EMMessage message) {
        // Shows a confirm dialog built from two string resources; the message is resent only
        // through ResendConfirmListener, and only on confirm.
        new EaseAlertDialog(this.fragment.getActivity(), 2131689984, 2131689701, null, new ResendConfirmListener(this, message), true).show();
    }

    public final void onUserAvatarClick(String s) {
        if(this.fragment.chatFragmentListener != null) {
            this.fragment.chatFragmentListener.onAvatarClick(s);
        }
    }
}
