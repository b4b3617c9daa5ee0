/*
 * Starts DzSelectPositionActivity from the chat row's context with no extras. The message content
 * is not read, so every click opens the same screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.huanxin.widget.HxEaseChatRowText;

public final class OpenPositionSelectClickListener implements View.OnClickListener {

  public OpenPositionSelectClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), DzSelectPositionActivity.class);
    HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);
  }

  final HxEaseChatRowText chatRow;
}
