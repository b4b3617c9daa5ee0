/*
 * When a chat row's view is clicked, opens JobPerviewResumeActivity with an explicit intent built
 * and started from the row's chat context; the intent carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.job.JobPerviewResumeActivity;

public final class ChatRowResumeClickListener implements View.OnClickListener {
    final HxEaseChatRowText chatRow;

    public ChatRowResumeClickListener(HxEaseChatRowText hxEaseChatRowText) {
        chatRow = hxEaseChatRowText;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), JobPerviewResumeActivity.class);
        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
    }
}
