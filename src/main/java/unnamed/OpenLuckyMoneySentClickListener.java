/*
 * Opens LuckyMoneySentActivity from the chat row's context, passing the message's order_id
 * attribute as the "order_id" extra, or null when the message lacks it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.job.LuckyMoneySentActivity;

/**
 * 打开发送红包的界面
 */
public final class OpenLuckyMoneySentClickListener implements View.OnClickListener {

	public OpenLuckyMoneySentClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), LuckyMoneySentActivity.class);
        // Only this one extra is set; no user id is added here, unlike in
        // OpenLuckyMoneyReceiverClickListener.
        intent.putExtra("order_id",HxEaseChatRowText.getMessage(chatRow).getStringAttribute("order_id", null));

        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);

    }

	final HxEaseChatRowText chatRow;
}
