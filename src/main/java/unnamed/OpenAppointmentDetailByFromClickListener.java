/*
 * Opens ChatAppointmentDetailActivity for the sender of the row's message, passing the sender name
 * with its first two characters removed as the "userId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;
import dy.huanxin.widget.HxEaseChatRowText;

/**
 * 打开预约详情的点击事件
 */
public final class OpenAppointmentDetailByFromClickListener implements View.OnClickListener {

	public OpenAppointmentDetailByFromClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

    @Override
    public final void onClick(View v) {
		// For a sender "ab42" this yields "42". A sender shorter than two characters makes
		// substring throw StringIndexOutOfBoundsException.
		String userId = HxEaseChatRowText
				.getMessage(chatRow)
				.getFrom()
				.substring(2, HxEaseChatRowText.getMessage(chatRow).getFrom().length());


		Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), ChatAppointmentDetailActivity.class);
		intent.putExtra("userId", userId);
		HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
	}

	final HxEaseChatRowText chatRow;
}
