/*
 * Opens the chat screen for a conversation with a preset contact.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.fragment.MyFragment;
import dy.huanxin.ui.ChatActivity;

public final class ChatClickListener3 implements OnClickListener {
  final MyFragment mf;

  public ChatClickListener3(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(mf.activity, ChatActivity.class);
    // The user id and the nickname are both constants, so every tap opens the same conversation.
    intent.putExtra("userId", "dz00000000");
    intent.putExtra("nickName", "客服助手");
    mf.startActivity(intent);
  }
}
