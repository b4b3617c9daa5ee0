/*
 * Opens LuckyMoneyReceiverActivity with two extras: the current user's id from shared preferences
 * under "userId", and the hb_id attribute of the row's message. This is the same pair that
 * LuckyMoneyGetClickListener posts as an event.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.job.LuckyMoneyReceiverActivity;
import dy.util.SharedPreferenceUtil;

/**
 * 红包领取详情
 */
public final class OpenLuckyMoneyReceiverClickListener implements View.OnClickListener {

	public OpenLuckyMoneyReceiverClickListener(HxEaseChatRowText chatRow) {
		this.chatRow = chatRow;
	}

    @Override
    public final void onClick(View v) {

		Intent intent = new Intent(HxEaseChatRowText.getChatContext(chatRow), LuckyMoneyReceiverActivity.class);
		intent.putExtra("userId", SharedPreferenceUtil.getInfoString(HxEaseChatRowText.getChatContext(chatRow),"userId"));
        // A message without hb_id passes a null extra rather than stopping the launch.
        intent.putExtra("hb_id", HxEaseChatRowText
                .getMessage(chatRow)
                .getStringAttribute("hb_id",null));
        HxEaseChatRowText.getChatContext(chatRow).startActivity(intent);

    }

	final HxEaseChatRowText chatRow;
}
