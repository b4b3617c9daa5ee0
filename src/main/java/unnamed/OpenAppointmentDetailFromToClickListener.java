/*
 * Opens ChatAppointmentDetailActivity with the message recipient's name, stripped of its first two
 * characters, as the "userId" extra, exactly as OpenAppointmentDetailClickListener does.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChatAppointmentDetailActivity;
import dy.huanxin.widget.HxEaseChatRowText;

public final class OpenAppointmentDetailFromToClickListener implements View.OnClickListener {

    public OpenAppointmentDetailFromToClickListener(HxEaseChatRowText chatRow) {
        this.chatRow = chatRow;
    }

    @Override
    public final void onClick(View v) {

        // With recipient "xy7" the extra becomes "7". A recipient of length 2 gives an empty id,
        // and a shorter one throws StringIndexOutOfBoundsException.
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
