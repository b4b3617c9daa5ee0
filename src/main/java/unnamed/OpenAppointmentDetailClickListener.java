/*
 * Opens ChatAppointmentDetailActivity for the recipient of the row's message, passing the
 * recipient name minus its first two characters as "userId".
 * OpenAppointmentDetailByFromClickListener uses the sender instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;
import dy.huanxin.widget.HxEaseChatRowText;

/**
 * 打开预约详情的点击事件
 */
public final class OpenAppointmentDetailClickListener implements View.OnClickListener {

    public OpenAppointmentDetailClickListener(HxEaseChatRowText chatRow) {
        this.chatRow = chatRow;
    }

    @Override
    public final void onClick(View v) {
        // substring(2, length) drops exactly two leading characters, so a recipient "ab42" gives
        // "42"; fewer than two characters throws StringIndexOutOfBoundsException.
        String userId = HxEaseChatRowText
                .getMessage(chatRow)
                .getTo()
                .substring(2, HxEaseChatRowText
                        .getMessage(chatRow)
                        .getTo()
                        .length());


        Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), ChatAppointmentDetailActivity.class);
        intent.putExtra("userId", userId);
        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
    }

    final HxEaseChatRowText chatRow;
}
