/*
 * Opens DzJobPerviewResumeActivity for the recipient of the row's message, sending the recipient
 * name with its first two characters cut off as the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzJobPerviewResumeActivity;
import dy.huanxin.widget.HxEaseChatRowText;

/**
 * 在聊天窗口打开简历预览
 */
public final class OpenResumePreviewFromChatClickListener implements View.OnClickListener {

	public OpenResumePreviewFromChatClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), DzJobPerviewResumeActivity.class);
        // getTo() is called twice, once for the text and once for its length. "ab42" gives "42",
        // and a name under two characters throws.
        intent.putExtra("userId",HxEaseChatRowText.getMessage(chatRow)
                .getTo()
                .substring(2, HxEaseChatRowText.getMessage(chatRow).getTo().length()));
        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
    }

	final HxEaseChatRowText chatRow;
}
