/*
 * Answer to the delete-conversation dialog: on confirm it deletes the chat manager's conversation
 * for toChatUsername, passing true, and refreshes the message list; on cancel nothing happens.
 */
package unnamed;

import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.widget.EaseAlertDialog;

import dy.huanxin.ui.HxEaseChatFragment;

public final class DeleteConversationConfirmListener implements EaseAlertDialog.AlertDialogUser {
    final HxEaseChatFragment fragment;

    public DeleteConversationConfirmListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResult(boolean confirmed, Bundle bundle) {
        if(confirmed) {
            EMClient.getInstance().chatManager().deleteConversation(this.fragment.toChatUsername, true);
            // The refresh keeps the list from still showing the deleted conversation's messages.
            this.fragment.messageList.refresh();
        }
    }
}
