/*
 * Answer to the resend dialog built in ChatMessageListItemClickListener: on confirm it asks the
 * fragment to resend the stored message, and on cancel the message is left as it is.
 */
package unnamed;

import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseAlertDialog;

final class ResendConfirmListener implements EaseAlertDialog.AlertDialogUser {
    final ChatMessageListItemClickListener listener;
    final EMMessage message;

    ResendConfirmListener(ChatMessageListItemClickListener listener, EMMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override  // com.hyphenate.easeui.widget.EaseAlertDialog$AlertDialogUser
    public final void onResult(boolean confirmed, Bundle bundle) {
        if(!confirmed) {
            return;
        }

        this.listener.fragment.resendMessage(this.message);
    }
}
