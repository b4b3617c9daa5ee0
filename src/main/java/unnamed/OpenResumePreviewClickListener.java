/*
 * Opens DzJobPerviewResumeActivity for the sender of the row's message, passing the sender name
 * minus its first two characters as "userId". OpenResumePreviewFromChatClickListener does the same
 * with the recipient.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;
import dy.huanxin.widget.HxEaseChatRowText;

/**
 * 打开简历预览
 */
public final class OpenResumePreviewClickListener implements View.OnClickListener {

	public OpenResumePreviewClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), DzJobPerviewResumeActivity.class);
        // A sender "ab42" becomes "42"; a sender shorter than two characters throws
        // StringIndexOutOfBoundsException.
        intent.putExtra("userId",HxEaseChatRowText.getMessage(chatRow).getFrom().substring(2, HxEaseChatRowText.getMessage(chatRow).getFrom().length()));
        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);

    }

	final HxEaseChatRowText chatRow;
}
