/*
 * Copies the text given at construction to the system clipboard when clicked, then confirms with a
 * short toast, using the chat row's context for both.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import dy.huanxin.widget.HxEaseChatRowText;

public final class CopyTextClickListener implements View.OnClickListener {

  public CopyTextClickListener(HxEaseChatRowText chatRow, java.lang.String content) {
    this.chatRow = chatRow;
    this.content = content;
  }

  @Override
  @TargetApi(11)
  public final void onClick(View v) {
    ClipboardManager clipboard =
        (ClipboardManager) HxEaseChatRowText.getChatContext(chatRow).getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setText(content);
    Toast.makeText(HxEaseChatRowText.getChatContext(chatRow),"复制成功",Toast.LENGTH_SHORT).show();

  }

  final HxEaseChatRowText chatRow;
  final java.lang.String content;
}
