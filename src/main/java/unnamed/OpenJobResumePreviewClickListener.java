/*
 * Starts JobPerviewResumeActivity from the chat row's context with no extras, so nothing from the
 * message reaches the opened screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.job.JobPerviewResumeActivity;

/**
 * 打开简历预览
 */
public final class OpenJobResumePreviewClickListener implements View.OnClickListener {

	public OpenJobResumePreviewClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), JobPerviewResumeActivity.class);
		HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
	}

	final HxEaseChatRowText chatRow;
}
